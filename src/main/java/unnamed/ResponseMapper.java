package unnamed;

/**
 * Hands a backend answer on as it came (the answer to marking the notifications as shown needs no
 * conversion before its callback).
 */
public final class ResponseMapper implements io.reactivex.functions.Function {
    public static final ResponseMapper INSTANCE = new ResponseMapper();

    private ResponseMapper() {
    }

    @Override
    public Object apply(Object result) {
        return result;
    }
}
