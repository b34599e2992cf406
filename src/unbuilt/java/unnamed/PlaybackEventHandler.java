/*
 * Sends analytics events for a playback session. invoke takes an EventContext, builds EventData
 * from its factory with the shared PlaybackState's name, and, chosen by id, reports an audio track
 * change, a video start failure or a quality change. The change events send zero-duration data
 * with the state's video start and end times and log at DEBUG. The failure branch adds error
 * details, may report and dispatch the error, and marks the session reported after sending.
 */
package unnamed;

import android.util.Log;

import com.bitmovin.analytics.data.ErrorCode;
import com.bitmovin.analytics.data.EventData;
import com.bitmovin.analytics.data.LegacyErrorData;
import com.google.gson.Gson;

import java.util.Arrays;

public final class PlaybackEventHandler extends FunctionBase implements Function1 {

    public PlaybackEventHandler(PlaybackState playbackState, int id) {
        super(1);
        this.id = id;
        this.state = playbackState;
    }

    @Override
    public final Object invoke(Object o) {
        int id = this.id;
        switch (id) {
            case 0:
                EventContext eventContext = (EventContext) o;
                // getClass acts as a null check: a null context throws NullPointerException before
                // anything is sent.
                eventContext.getClass();

                final AnalyticsSession session = eventContext.session;

                // The message is formatted on every call but logged only when
                // DurationUtils.logLevel is DEBUG.
                String formattedString = String.format("onAudioTrackChange %s", Arrays.copyOf(new Object[]{session.getSessionId()}, 1));
                if (DurationUtils.logLevel == LogLevel.DEBUG)
                    Log.d("", formattedString);

                final EventData data = eventContext.eventFactory.create();

                data.setState((String) state.info.name);
                data.setDuration(0L);
                data.setVideoTimeStart(state.videoTimeStart);
                data.setVideoTimeEnd(state.videoTimeEnd);

                session.sendEvent(data);
                return Unit.INSTANCE;

            case 1:
                EventContext eventContext4 = (EventContext) o;
                eventContext4.getClass();

                final AnalyticsSession session4 = eventContext4.session;

                // A null error falls back to ErrorType.UNKNOWN, so the code and reason reads below
                // never dereference a null error.
                final ErrorType error = state.error != null ? state.error : ErrorType.UNKNOWN;

                final EventData data4 = eventContext4.eventFactory.create();

                data4.setState((String) state.info.name);
                data4.setVideoStartFailed(true);

                final ErrorCode errorCode = error.code;
                // Without an error code, only the failure flag, state and reason are sent, and
                // nothing is reported or dispatched.
                if (errorCode != null) {
                    data4.setErrorCode(errorCode.getErrorCode());
                    data4.setErrorMessage(errorCode.getDescription());
                    final LegacyErrorData legacyErrorData = errorCode.getLegacyErrorData();
                    // Legacy error data is sent as Gson JSON; when there is none the field is set
                    // to null.
                    data4.setErrorData(legacyErrorData != null ? new Gson().toJson(legacyErrorData) : null);
                    // Errors with the quality-change threshold code skip errorReporter, but an
                    // ErrorTask is still dispatched for them.
                    if (errorCode.getErrorCode() != AnalyticsErrors.ANALYTICS_QUALITY_CHANGE_THRESHOLD_EXCEEDED.definition.getErrorCode()) {
                        eventContext4.errorReporter.report(errorCode.getErrorCode(), errorCode.getDescription());
                    }
                    eventContext4.dispatcher.dispatch(new ErrorTask(eventContext4, errorCode, 1));
                }

                data4.setVideoStartFailedReason(error.reason);

                session4.sendEvent(data4);
                // Set only after sendEvent returns normally, so a throwing send leaves the session
                // unreported.
                session4.setReported(true);
                return Unit.INSTANCE;

            // Every id other than 0 and 1 ends up here.
            default:
                EventContext eventContext6 = (EventContext) o;
                eventContext6.getClass();

                final AnalyticsSession session6 = eventContext6.session;

                String formattedString6 = String.format("onQualityChange %s", Arrays.copyOf(new Object[]{session6.getSessionId()}, 1));
                if (DurationUtils.logLevel == LogLevel.DEBUG)
                    Log.d("", formattedString6);

                final EventData data6 = eventContext6.eventFactory.create();

                data6.setState((String) state.info.name);
                data6.setDuration(0L);
                data6.setVideoTimeStart(state.videoTimeStart);
                data6.setVideoTimeEnd(state.videoTimeEnd);

                session6.sendEvent(data6);

                return Unit.INSTANCE;
        }
    }

    // Selects the reported event: 0 audio track change, 1 video start failure, otherwise quality change.
    public final int id;
    /**
     * Read on each invoke rather than copied, so events carry the state's values at call time.
     */
    public final PlaybackState state;
}
