/*
 * Routes renderer reports by type. Decoder init fallbacks become warning events, metadata reports
 * go to reportListener with their period index, and the selector end report triggers
 * disposeCallback. Warnings and metadata are sent from coroutines launched in the main scope, so
 * cancelling it in dispose stops any still pending. dispose also clears both callbacks, so later
 * reports reach neither.
 */
package com.bitmovin.player.core.renderer

import com.bitmovin.player.api.deficiency.PlayerWarningCode
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.emitter.EventSink
import com.bitmovin.player.core.metadata.MetadataCallback
import com.bitmovin.player.core.periodtracking.PeriodIndexDecorator
import com.bitmovin.player.core.report.RendererReport
import com.bitmovin.player.core.report.RendererReport.DecoderInitFallback
import com.bitmovin.player.core.report.RendererReport.MetadataReport
import com.bitmovin.player.core.report.RendererReport.SelectorReportEnd
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

internal class RendererReportProcessor(
    coreComponent: ScopeProvider,
    private val decoderProvider: PeriodIndexDecorator,
    private val eventEmitter: EventSink,
) : RendererReportListener {
    override var reportListener: MetadataCallback? = null
    override var disposeCallback: (() -> Unit)? = null

    private val scope = coreComponent.createMainScope("RendererReportProcessor")

    override fun onReport(rendererType: Int, report: RendererReport) {
        when (report) {
            is DecoderInitFallback -> {
                reportDecoderInitFailure(rendererType, report)
            }

            is MetadataReport -> {
                notifyFallback(report)
            }

            // Unlike the other cases, this one invokes disposeCallback directly on the calling
            // thread rather than launching it in the scope.
            SelectorReportEnd -> {
                disposeCallback?.invoke()
                return
            }
        }
    }

    override fun dispose() {
        scope.cancel()
        reportListener = null
        disposeCallback = null
    }

    private fun reportDecoderInitFailure(rendererType: Int, report: DecoderInitFallback) {
        // A renderer type for which rendererTypeName yields null produces no warning.
        rendererTypeName(rendererType)?.let { rendererName ->
            scope.launch {
                val message =
                    "Decoder init of $rendererName decoder ${report.failedDecoder.name} failed with ${report.exception.message}." +
                    "\nTry fallback to ${report.fallbackDecoder.name}"

                eventEmitter.emit(
                    PlayerEvent.Warning(
                        code = PlayerWarningCode.DecoderInitializationFallback,
                        message = message,
                    ),
                )
            }
        }
    }

    private fun notifyFallback(report: MetadataReport) {
        // The period index is resolved before launching, while reportListener is read only when
        // the coroutine runs, so a listener cleared by dispose in between is not called.
        val periodIndex = decoderProvider.getPeriodIndex(report.periodId)

        scope.launch {
            reportListener?.onMetadata(report.metadata, periodIndex, report.periodId)
        }
    }
}
