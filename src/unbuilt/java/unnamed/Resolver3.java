package unnamed;

import java.util.ArrayList;

public interface Resolver3 extends DeclarationBase {
	Resolver3 resolve(AbstractValue value, ArrayList listValue, AbstractValue value1, Position p3);
}
