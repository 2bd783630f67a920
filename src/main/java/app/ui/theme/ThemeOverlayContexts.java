package app.ui.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.appcompat.view.ContextThemeWrapper;

import com.google.android.material.R$attr;

/**
 * Wraps a context in the materialThemeOverlay theme found in the view's attributes or default
 * style.
 */
public final class ThemeOverlayContexts {
  public static final int[] themeAttrs = {android.R.attr.theme, R$attr.theme};
  public static final int[] overlayAttrs = {R$attr.materialThemeOverlay};

  @NonNull
  public static Context maybeWrapWithMaterialThemeOverlay(
      @NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
    // Wrap the context with the materialThemeOverlay attribute theme, if one exists.
    TypedArray overlayArray =
        context.obtainStyledAttributes(
            attrs, overlayAttrs, defStyleAttr, defStyleRes);
    int overlayResourceId = overlayArray.getResourceId(0, 0);
    // Each TypedArray is recycled as soon as its values are read, before any return.
    overlayArray.recycle();

    // This stops a context that already carries this overlay from being wrapped again on repeated
    // calls.
    boolean isWrappedWithMaterialThemeOverlay =
        context instanceof ContextThemeWrapper
            && ((ContextThemeWrapper) context).getThemeResId() == overlayResourceId;
    if (overlayResourceId != 0 && !isWrappedWithMaterialThemeOverlay) {
      // Wrap the context with the theme overlay
      ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, overlayResourceId);

      // Obtain the themeAndroid/theme attributes from the context theme and apply it to the
      // new context theme.
      TypedArray themeAndroidAttrs =
          context.obtainStyledAttributes(attrs, themeAttrs);
      // Indexes follow themeAttrs: 0 is android:theme, 1 is the Material theme attribute.
      int androidThemeResourceId = themeAndroidAttrs.getResourceId(0, 0);
      int materialThemeResourceId = themeAndroidAttrs.getResourceId(1, 0);
      themeAndroidAttrs.recycle();
      if (androidThemeResourceId == 0) {
        // If we didn't find themeAndroid/theme, take the one from themeMaterial/theme
        androidThemeResourceId = materialThemeResourceId;
      }

      if (androidThemeResourceId != 0) {
        // Forcing the style means a theme set on the view overrides values from the overlay.
        contextThemeWrapper.getTheme().applyStyle(androidThemeResourceId, true);
      }
      return contextThemeWrapper;
    }
    // The context is returned unchanged when no overlay is set or it is already applied.
    return context;
  }
}
