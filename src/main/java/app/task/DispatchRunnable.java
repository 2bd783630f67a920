/*
 * Single Runnable that pairs one target object with a kind code. When run, it casts the target to
 * the type that kind expects and performs one action on it. Kinds 0 to 11 each handle a different
 * target type, and any other kind sets a FlagHolder's flag. The three-argument constructor always
 * uses kind 3.
 */
package app.task;

import app.tasks.VastEventDispatcher;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.media3.common.VideoSize;
import androidx.media3.exoplayer.video.CompositingVideoSinkProvider;
import androidx.media3.exoplayer.video.VideoSink;

import com.amazon.device.ads.DTBAdMRAIDBannerController;
import com.ironsource.Q2_2;
import com.ironsource.wf;
import com.belvalix.iap.IAPUtils;
import com.smaato.sdk.banner.viewmodel.BannerViewModel;
import com.tencent.bugly.proguard.y9;

import controls.ControlsLayout;

import flags.FlagHolder;

import icons.IconErrorCollector;

import io.bidmachine.media3.ui.R;
import io.bidmachine.media3.ui.b_2;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

import org.json.JSONArray;

public final class DispatchRunnable
implements Runnable
{
	/**
	 * Cast in run to whatever type the kind requires. A target of the wrong type throws
	 * ClassCastException there.
	 */
	public final Object target;
	public final int kind;
	
	// Only the listener is kept; impl and size are not used.
	public DispatchRunnable(CompositingVideoSinkProvider.VideoSinkImpl impl, VideoSink.Listener listener, VideoSize size)
	{
		kind = 3;
		target = listener;
	}
	
	/**
	 * kind selects the case in run. Any value outside 0 to 11 falls through to the FlagHolder
	 * default.
	 */
	public DispatchRunnable(Object target, int kind)
	{
		this.kind = kind;
		this.target = target;
	}
	
	@Override
	public void run()
	{
		switch (kind)
		{
			case 0:
				DeferredAction.Trigger trigger = (DeferredAction.Trigger) target;
				DeferredAction action = trigger.outer;
				
				// Skips when no callback is set or when both low flag bits are clear. For example,
				// flags 4 gives 4 & 3 = 0 and skips, while flags 5 gives 1 and performs.
				if (
					action.callback == null ||
						(action.flags & 3) == 0
				) { return; }
				
				action.perform();
				
				return;
			case 1:
				((VastEventDispatcher) target).triggered = true;
				
				return;
			case 2:
				ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) target;
				
				int minShowTime = ContentLoadingProgressBar.d;
				
				progressBar.getClass();
				
				long currentTime = System.currentTimeMillis();
				
				progressBar.setVisibility(View.VISIBLE);
				
				return;
			case 3:
				((VideoSink.Listener) target).getClass();
				
				return;
			case 4:
				DTBAdMRAIDBannerController.x((DTBAdMRAIDBannerController) target);
				
				return;
			case 5:
				Q2_2.e((Q2_2) target);
				
				return;
			case 6:
				wf.c((wf) target);
				
				return;
			case 7:
				JSONArray syncResults = (JSONArray) target;
				
				IAPUtils.pushSyncResult(syncResults);
				
				return;
			case 8:
				BannerViewModel.j((BannerViewModel) target);
				
				return;
			case 9:
				y9.a((CountDownLatch) target);
				
				return;
			case 10:
				{
					ControlsLayout layout = (ControlsLayout) target;
					
					View timeBarView = layout.timeBar;
					View minimalView = layout.minimalView;
					
					// INVISIBLE rather than GONE, so the minimal view keeps its space in the
					// layout when hidden.
					if (minimalView != null)
					{
						minimalView.setVisibility(layout.minimalMode ? View.VISIBLE : View.INVISIBLE);
					}
					
					if (timeBarView != null)
					{
						int dimensionPixelSize = layout.root.getResources().getDimensionPixelSize(R.dimen.exo_styled_progress_margin_bottom);
						ViewGroup.MarginLayoutParams bottomProgressBarLayoutParams = (ViewGroup.MarginLayoutParams) timeBarView.getLayoutParams();
						
						if (bottomProgressBarLayoutParams != null)
						{
							// In minimal mode the time bar sits flush with the bottom. Otherwise
							// it takes the styled progress margin resource.
							bottomProgressBarLayoutParams.bottomMargin = layout.minimalMode ? 0 : dimensionPixelSize;
							// The params must be set again for the view to apply the changed
							// margin.
							timeBarView.setLayoutParams(bottomProgressBarLayoutParams);
						}
						
						if (timeBarView instanceof b_2)
						{
							b_2 progressView = (b_2) timeBarView;
							
							Rect bounds = progressView.b;
							ValueAnimator animator = progressView.F;
							
							// Each branch stops any running animator before setting H and G, then
							// redraws only the stored bounds. Minimal mode sets H true and G 0.
							// State 1 sets H false and G 0. Any state other than 3 sets H false
							// and G 1. State 3 leaves the view untouched.
							if (layout.minimalMode)
							{
								if (animator.isStarted()) { animator.cancel(); }
								
								progressView.H = true;
								progressView.G = 0.0F;
								progressView.invalidate(bounds);
							}
							else if (layout.state == 1)
							{
								if (animator.isStarted()) { animator.cancel(); }
								
								progressView.H = false;
								progressView.G = 0.0F;
								progressView.invalidate(bounds);
							}
							else if (layout.state != 3)
							{
								if (animator.isStarted()) { animator.cancel(); }
								
								progressView.H = false;
								progressView.G = 1.0F;
								progressView.invalidate(bounds);
							}
						}
					}
					
					ArrayList<View> list = layout.toggledViews;
					
					// A view is hidden only when minimal mode is on and hidesInMinimalMode accepts
					// it. Every other toggled view is made visible.
					for (View view : list)
					{
						view.setVisibility(layout.minimalMode && ControlsLayout.hidesInMinimalMode(view) ? View.INVISIBLE : View.VISIBLE);
					}
					
					return;
				}
			case 11:
				IconErrorCollector collector = (IconErrorCollector) target;
				
				// Marked complete before submit, so submit already sees the finished state.
				collector.complete = true;
				
				collector.submit();
				
				return;
			default:
				((FlagHolder) target).flag = true;
				
				return;
		}
	}
}
