/*
 * Data holder for a condition on an event: the event name, a list of conditions, a target count
 * with a comparison code, and a further operator code. toString spells out count-operator codes 1
 * to 6 as names and passes the other operator to IntFlagConverter.operatorName. equals compares
 * all five fields, and hashCode mixes all of them.
 */
package unnamed;

import java.util.ArrayList;

public final /* data */ class PreconditionEvent {
  public final ArrayList conditions;
  public final int count;
  public final int countOperator;
  public final String eventName;
  public final int operator;

  @Override
  public final String toString() {
    String countOperatorName;
    // Codes outside 1..6, including 0, print as the text null.
    switch (this.countOperator) {
      case 1:
        countOperatorName = "EQUAL";
        break;
      case 2:
        countOperatorName = "NOT_EQUAL";
        break;
      case 3:
        countOperatorName = "GREATER_THAN";
        break;
      case 4:
        countOperatorName = "GREATER_THAN_OR_EQUAL";
        break;
      case 5:
        countOperatorName = "LESS_THAN";
        break;
      case 6:
        countOperatorName = "LESS_THAN_OR_EQUAL";
        break;
      default:
        countOperatorName = "null";
        break;
    }
    return "PreconditionEvent(conditions="
            + this.conditions
            + ", count="
            + this.count
            + ", countOperator="
            + countOperatorName
            + ", eventName="
            + this.eventName
            + ", operator="
            + IntFlagConverter.operatorName(this.operator)
            + ')';
  }

  @Override
  public final int hashCode() {
    // Folds the fields with factor 31: the conditions hash, then count, then countOperator through
    // BundleUtil.hashOf. The result is mixed with eventName by UrlUtil.mixHash, and the operator
    // hash is added last.
    return BundleUtil.hashOf(this.operator)
            + UrlUtil.mixHash(
            this.eventName,
            (BundleUtil.hashOf(this.countOperator) + ((this.conditions.hashCode() * 31) + this.count) * 31)
                    * 31,
            31);
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other instanceof PreconditionEvent) {
      // conditions and eventName are dereferenced, so both must be non-null for equals to run.
      if (!this.conditions.equals(((PreconditionEvent) other).conditions)) {
        return false;
      }
      if (this.count != ((PreconditionEvent) other).count) {
        return false;
      } else if (this.countOperator != ((PreconditionEvent) other).countOperator) {
        return false;
      } else if (!this.eventName.equals(((PreconditionEvent) other).eventName)) {
        return false;
      } else if (this.operator != ((PreconditionEvent) other).operator) {
        return false;
      } else {
        return true;
      }
    }
    return false;
  }

  /**
   * Stores each argument as given, and the conditions list is kept by reference.
   */
  public PreconditionEvent(ArrayList conditions, int count, int countOperator, String eventName, int operator) {
    super();
    this.conditions = conditions;
    this.count = count;
    this.countOperator = countOperator;
    this.eventName = eventName;
    this.operator = operator;
  }
}
