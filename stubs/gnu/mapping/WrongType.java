package gnu.mapping;

/** Stand-in for Kawa's WrongType: a procedure was called with an argument of the wrong type. */
public class WrongType extends IllegalArgumentException {
    public WrongType(ClassCastException cause, String procedure, int position, Object argument) {
        super("argument " + position + " of " + procedure + " has the wrong type: " + argument, cause);
    }
}
