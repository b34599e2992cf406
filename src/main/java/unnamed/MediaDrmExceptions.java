package unnamed;

import android.media.MediaDrm;

/** Utility methods for {@link MediaDrm} exceptions. */
public abstract class MediaDrmExceptions {
  /** Checks if the provided exception is a {@link MediaDrm.MediaDrmStateException}. */
  public static boolean isDrmStateException(Throwable throwable) {
    return throwable instanceof MediaDrm.MediaDrmStateException;
  }

  /** Returns the error code for a provided {@link MediaDrm.MediaDrmStateException}. */
  public static int getDrmErrorCode(Throwable throwable) {
    MediaDrm.MediaDrmStateException e = (MediaDrm.MediaDrmStateException) throwable;
    String diagnostic = e.getDiagnosticInfo();
    int i = ClockUtil.toErrorCode(ClockUtil.parseDiagnostic(diagnostic));

    return i;
  }
}
