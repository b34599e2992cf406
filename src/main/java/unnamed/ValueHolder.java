/*
 * Holds one Value reference in a final field set once by the constructor.
 */
package unnamed;

public final class ValueHolder {
	  public final Value value;
      public ValueHolder(Value value){
    	this.value = value;
     }
}
