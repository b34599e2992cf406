package unnamed;

/** Qualifies the Executor that a component container hands out (ClassPairKey's qualifier). */
public @interface ExecutorQualifier {
}
