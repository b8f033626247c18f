package gnu.mapping;

/** Stand-in for Kawa's Values: {@link #empty} is what a procedure that returns nothing yields. */
public final class Values {
    public static final Values empty = new Values();

    private Values() {
    }
}
