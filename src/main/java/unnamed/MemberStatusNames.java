package unnamed;

/** The names of the member statuses that the open events report. */
public final class MemberStatusNames {
    private MemberStatusNames() {
    }

    /** 1: a trial is available, 2: no current plan, 3: a current plan; null for any other. */
    public static String nameOf(int status) {
        switch (status) {
            case 1:
                return "TRIAL_AVAILABLE";
            case 2:
                return "NO_PLAN";
            case 3:
                return "CURRENT_PLAN";
            default:
                return null;
        }
    }
}
