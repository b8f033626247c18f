/*
 * Dispatches calls to its module by selector. Unlike Kawa, whose ModuleBody also has match3 and
 * matchN, this stub treats three arguments or more than four as a wrong count.
 */
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.WrongType;

/** Stand-in for Kawa's ModuleMethod: a procedure of a ModuleBody, told apart by its selector. */
public class ModuleMethod {
    public final ModuleBody module;
    public final int selector;
    public final String name;

    public ModuleMethod(ModuleBody module, int selector, String name) {
        this.module = module;
        this.selector = selector;
        this.name = name;
    }

    /** Calls the procedure: the module's matchN checks and stores the arguments, then applyN runs it with them. */
    public Object applyN(Object... args) throws Throwable {
        CallContext ctx = new CallContext();
        int code;
        switch (args.length) {
            case 0:
                code = module.match0(this, ctx);
                break;
            case 1:
                code = module.match1(this, args[0], ctx);
                break;
            case 2:
                code = module.match2(this, args[0], args[1], ctx);
                break;
            case 4:
                code = module.match4(this, args[0], args[1], args[2], args[3], ctx);
                break;
            default:
                code = ModuleBody.WRONG_COUNT;
        }
        if (code != 0) {
            int position = code - ModuleBody.WRONG_TYPE;
            if (position >= 1 && position <= args.length) {
                throw new WrongType(null, name, position, args[position - 1]);
            }
            throw ModuleBody.wrongCount(this, args.length);
        }
        switch (ctx.pc) {
            case 0:
                return module.apply0(ctx.proc);
            case 1:
                return module.apply1(ctx.proc, ctx.value1);
            case 2:
                return module.apply2(ctx.proc, ctx.value1, ctx.value2);
            default:
                return module.apply4(ctx.proc, ctx.value1, ctx.value2, ctx.value3, ctx.value4);
        }
    }
}
