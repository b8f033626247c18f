package gnu.mapping;

import gnu.expr.ModuleMethod;

/** Stand-in for Kawa's CallContext: where a matchN stores the procedure and the arguments of a call. */
public class CallContext {
    public ModuleMethod proc;
    /** How many of value1..value4 hold arguments. */
    public int pc;
    public Object value1;
    public Object value2;
    public Object value3;
    public Object value4;
}
