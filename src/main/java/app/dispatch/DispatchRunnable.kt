/*
 * Runs one of fifteen actions, chosen by kind, against a single stored target cast to the type
 * that branch needs. Kind 1 drains a shared log buffer's queue into a log file under the root
 * path, and the last branch tears down a surface controller. Most other branches hand the target
 * to one static call. The secondary constructor fixes kind to 0, so an AdParseConsumer built that
 * way is consumed when run.
 */
package app.dispatch

import adparse.AdParseConsumer
import adparse.AdParseTag
import android.os.Environment
import androidx.activity.ComponentActivity
import com.applovin.impl.g4_2
import com.applovin.impl.sdk.f
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.facebook.internal.FetchedAppGateKeepersManager
import com.ironsource.jb
import com.tencent.bugly.common.utils.FileUtil
import com.unity3d.ironsourceads.banner.BannerAdLoader
import com.yandex.mobile.ads.impl.ii
import com.yandex.mobile.ads.impl.u51
import logging.FileLogger
import surfaces.SurfaceController
import tasks.StatisticsReporter
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.text.SimpleDateFormat
import java.util.Locale

class DispatchRunnable(val target: Any, val kind: Int) : Runnable {

    // 2 番目の引数は使われない
    constructor(target: AdParseConsumer, tag: AdParseTag) : this(target, 0)

    override fun run() {
        when (kind) {
            0 -> {
                (target as AdParseConsumer).consume()
            }

            1 -> {
                val logBuffer = target as FileLogger.LogBuffer
                // All buffer fields are read and changed while holding the buffer's monitor, so
                // two runs never drain the queue or append to the file at once; a run that still
                // sees isWriting true does nothing.
                synchronized(logBuffer) {
                    // 書き込み中でなければ処理する
                    if (!logBuffer.isWriting) {
                        // 外部ストレージがマウント済みの場合のみ書き込む
                        val writable = try {
                            val externalStorageState =
                                Environment.getExternalStorageState()
                            if (Environment.MEDIA_MOUNTED == externalStorageState) {
                                true
                            } else {
                                "mounted_ro" == externalStorageState
                                false
                            }
                        } catch (e: Exception) {
                            e.message
                            false
                        }

                        // When storage is not writable the queued lines are dropped rather than
                        // kept for a later run.
                        if (!writable) {
                            // 書き込み不可 → キューを破棄
                            logBuffer.pendingLines.clear()
                        } else {
                            // ディレクトリ作成
                            val dir = File(FileUtil.getRootPath() + "/Log")
                            if (!dir.exists()) dir.mkdirs()

                            logBuffer.isWriting = true

                            // キューから全メッセージ取り出し
                            var msg: String?
                            do {
                                // Polling until null moves every queued line into the buffer, each
                                // ending in CRLF, so one write covers them all.
                                msg = logBuffer.pendingLines.poll()
                                if (msg != null) {
                                    logBuffer.buffer.append("$msg\r\n")
                                }
                            } while (msg != null)

                            // バッファが空でなければファイル書き込み
                            if (logBuffer.buffer.isNotEmpty()) {
                                val now = System.currentTimeMillis()

                                // 前回から30分を超えたらファイル名を更新
                                if (now - logBuffer.lastFileTime > 60L * 30 * 1000) {
                                    val sdf = SimpleDateFormat("MM.dd.HH", Locale.US)
                                    logBuffer.logFile =
                                        File(dir, "Bugly_${sdf.format(now)}.log")
                                }

                                val logFile = logBuffer.logFile
                                // When logFile is still null the collected lines are not written,
                                // yet the buffer is cleared below all the same.
                                if (logFile != null) {
                                    try {
                                        if (!logFile.exists()) logFile.createNewFile()
                                        BufferedWriter(FileWriter(logFile, true)).use { bw ->
                                            bw.write(logBuffer.buffer.toString())
                                            bw.flush()
                                        }
                                    } catch (t: Throwable) {
                                        FileLogger.reportError(t)
                                    }
                                }

                                logBuffer.lastFileTime = now
                            }

                            // バッファクリア
                            logBuffer.buffer.setLength(0)
                            logBuffer.isWriting = false
                        }
                    }
                }
            }

            2 -> {
                ComponentActivity.c(target as ComponentActivity)
            }

            3 -> {
                g4_2.b(target as g4_2)
            }

            4 -> {
                f.a(target as f)
            }

            5 -> {
                MaxNativeAdView.c(target as MaxNativeAdView)
            }

            6 -> {
                FetchedAppGateKeepersManager.b(target as FetchedAppGateKeepersManager.Callback)
            }

            7 -> {
                (target as com.google.android.material.textfield.f).s(true)
            }

            8 -> {
                com.ironsource.lifecycle.b_2.b(target as com.ironsource.lifecycle.b_2)
            }

            9 -> {
                ii.i(target as ii)
            }

            10 -> {
                u51.d(target as u51)
            }

            11 -> {
                BannerAdLoader.b(target as jb)
            }

            12 -> {
                val adapter = target as io.bidmachine.c_2
                // runCatching discards any exception from hiding, and a null u skips the call.
                runCatching {
                    adapter.u?.hide()
                }
            }

            13 -> {
                val reporter = target as StatisticsReporter
                // Any exception from process is swallowed here, so it never reaches the thread
                // running this task.
                runCatching {
                    reporter.process()
                }
            }

            else -> {
                val manager = target as SurfaceController
                val surface = manager.surface
                // Listeners hear onSurfaceRelease before either object is released, and only when
                // a surface exists.
                if (surface != null) {
                    for (listener in manager.listeners) {
                        listener.onSurfaceRelease()
                    }
                }
                val surfaceTexture = manager.surfaceTexture
                if (surfaceTexture != null) {
                    surfaceTexture.release()
                }
                if (surface != null) {
                    surface.release()
                }
                // Clearing both fields means a repeated run neither notifies listeners again nor
                // releases the same objects twice.
                manager.surfaceTexture = null
                manager.surface = null
            }
        }
    }
}
