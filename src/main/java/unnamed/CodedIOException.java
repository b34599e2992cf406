/*
 * An IOException that carries an int code alongside the usual message and cause; each constructor
 * mirrors one IOException constructor and stores the code unchanged.
 */
package unnamed;

import java.io.IOException;

public class CodedIOException extends IOException {
	public final int code;

	public CodedIOException(int i) {
		this.code = i;
	}

	public CodedIOException(String str, int i) {
		super(str);
		this.code = i;
	}

	public CodedIOException(Exception exception, int i) {
		super(exception);
		this.code = i;
	}

	public CodedIOException(String str, Exception exception, int i) {
		super(str, exception);
		this.code = i;
	}

}
