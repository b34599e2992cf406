package unnamed;

/**
 * The recorded operations of a composition's change list: each operation in operations takes
 * objectCount object arguments, stored one after another at the end of args.
 */
public final class OperationStack {
    /** One kind of recorded operation: how many object arguments it takes. */
    public static final class Operation {
        public final int objectCount;

        public Operation(int objectCount) {
            this.objectCount = objectCount;
        }
    }

    public Operation[] operations = new Operation[16];
    public int operationCount;
    public Object[] args = new Object[16];
    public int argsSize;

    /** Records an operation and makes room for its object arguments (set with TypeUtils.setSlot). */
    public void push(Operation operation) {
        if (operationCount == operations.length) {
            operations = java.util.Arrays.copyOf(operations, operationCount * 2);
        }
        operations[operationCount++] = operation;
        while (argsSize + operation.objectCount > args.length) {
            args = java.util.Arrays.copyOf(args, args.length * 2);
        }
        argsSize += operation.objectCount;
    }
}
