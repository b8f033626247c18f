/*
 * Routes calls to the procedures of the `load` module using the numeric selector carried in each
 * ModuleMethod, with one pair of methods for each argument count from zero to four. Kawa first
 * calls a matchN method. It checks argument types, copies the arguments into the CallContext, sets
 * ctx.pc to the argument count and returns 0, or returns a negative code that depends on which
 * argument failed. applyN then makes the call. Most selectors forward to instance methods of the
 * `load` object held in $main, while many zero-argument selectors call static lambda methods on
 * `load`. Selectors not handled here fall through to the ModuleBody superclass.
 */
package com.pelnevia.Earn_Cash;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class load$frame extends ModuleBody {
    /**
     * The module instance that receives forwarded calls; it must be assigned before any applyN
     * case that uses it runs, or that call fails with a NullPointerException.
     */
    load $main;

    /**
     * Four-argument calls; only selectors 8 and 13 are handled here, and anything else goes to
     * ModuleBody.
     */
    @Override
    public Object apply4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        switch (proc.selector) {
            case 8:
                // addToComponents takes four untyped values, so no casts are needed, and the call
                // answers Values.empty because it has no result.
                this.$main.addToComponents(arg1, arg2, arg3, arg4);
                return Values.empty;
            case 13:
                // Each cast sits in its own try so that a failing cast is reported as a WrongType
                // naming dispatchEvent and the 1-based position of the bad argument; for example,
                // a non-String arg3 yields position 3.
                try {
                    Component component = (Component) arg1;
                    try {
                        String componentName = (String) arg2;
                        try {
                            String eventName = (String) arg3;
                            try {
                                Object[] args = (Object[]) arg4;
                                // The primitive boolean from dispatchEvent is boxed to the shared
                                // Boolean constants so the caller receives an Object.
                                return this.$main.dispatchEvent(component, componentName, eventName, args)
                                        ? Boolean.TRUE : Boolean.FALSE;
                            } catch (ClassCastException e) {
                                throw new WrongType(e, "dispatchEvent", 4, arg4);
                            }
                        } catch (ClassCastException e2) {
                            throw new WrongType(e2, "dispatchEvent", 3, arg3);
                        }
                    } catch (ClassCastException e3) {
                        throw new WrongType(e3, "dispatchEvent", 2, arg2);
                    }
                } catch (ClassCastException e4) {
                    // The outermost catch covers the arg1 cast, so a non-Component first argument
                    // is reported as position 1 before any later cast is tried.
                    throw new WrongType(e4, "dispatchEvent", 1, arg1);
                }
            // Unknown selectors defer to ModuleBody, which handles procedures this frame does not
            // define.
            default:
                return super.apply4(proc, arg1, arg2, arg3, arg4);
        }
    }

    /**
     * Checks whether a four-argument call fits before apply4 runs; the instanceof tests here
     * mirror the casts in apply4, so a call that matches passes those casts.
     */
    @Override
    public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) {
        switch (proc.selector) {
            // addToComponents accepts any four objects, so the arguments are stored without
            // checks.
            case 8:
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.value3 = arg3;
                ctx.value4 = arg4;
                ctx.proc = proc;
                // pc records how many valueN slots hold arguments, here all four.
                ctx.pc = 4;
                return 0;
            case 13:
                // Arguments are tested left to right and the first failure decides the return
                // code, so a call that is wrong in both arg1 and arg3 reports only arg1.
                if (arg1 instanceof Component) {
                    ctx.value1 = arg1;
                    if (arg2 instanceof String) {
                        ctx.value2 = arg2;
                        if (arg3 instanceof String) {
                            ctx.value3 = arg3;
                            if (arg4 instanceof Object[]) {
                                ctx.value4 = arg4;
                                ctx.proc = proc;
                                ctx.pc = 4;
                                return 0;
                            }
                            // Each failing position returns its own negative code, and the codes
                            // rise by one from the first argument to the fourth.
                            return -786428;
                        }
                        return -786429;
                    }
                    return -786430;
                }
                return -786431;
            default:
                return super.match4(proc, arg1, arg2, arg3, arg4, ctx);
        }
    }

    /**
     * Two-argument calls: the environment operations on selectors 2, 3 and 6 need a Symbol as
     * their first argument, while selectors 7, 9 and 14 pass both values through without casts.
     */
    @Override
    public Object apply2(ModuleMethod proc, Object arg1, Object arg2) throws Throwable {
        switch (proc.selector) {
            case 2:
                try {
                    // Adding a binding produces no value, so the case answers Values.empty.
                    this.$main.addToFormEnvironment((Symbol) arg1, arg2);
                    return Values.empty;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-form-environment", 1, arg1);
                }
            // Selector 3 is also handled in apply1; this two-argument form passes arg2 on to
            // lookupInFormEnvironment as a second parameter.
            case 3:
                try {
                    return this.$main.lookupInFormEnvironment((Symbol) arg1, arg2);
                } catch (ClassCastException e2) {
                    throw new WrongType(e2, "lookup-in-form-environment", 1, arg1);
                }
            case 6:
                try {
                    this.$main.addToGlobalVarEnvironment((Symbol) arg1, arg2);
                    return Values.empty;
                } catch (ClassCastException e3) {
                    throw new WrongType(e3, "add-to-global-var-environment", 1, arg1);
                }
            case 7:
                this.$main.addToEvents(arg1, arg2);
                return Values.empty;
            case 9:
                this.$main.addToGlobalVars(arg1, arg2);
                return Values.empty;
            case 14:
                // lookupHandler's result is returned as is, unlike the add operations in this
                // method, which answer Values.empty.
                return this.$main.lookupHandler(arg1, arg2);
            default:
                return super.apply2(proc, arg1, arg2);
        }
    }

    /**
     * Mirrors the Symbol checks in apply2 so the casts there only see Symbol first arguments; the
     * second argument is never checked.
     */
    @Override
    public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext ctx) {
        switch (proc.selector) {
            case 2:
                // A non-Symbol first argument returns the code for argument 1; selectors 3 and 6
                // repeat the same check.
                if (arg1 instanceof Symbol) {
                    ctx.value1 = arg1;
                    ctx.value2 = arg2;
                    ctx.proc = proc;
                    ctx.pc = 2;
                    return 0;
                }
                return -786431;
            case 3:
                if (arg1 instanceof Symbol) {
                    ctx.value1 = arg1;
                    ctx.value2 = arg2;
                    ctx.proc = proc;
                    ctx.pc = 2;
                    return 0;
                }
                return -786431;
            case 6:
                if (arg1 instanceof Symbol) {
                    ctx.value1 = arg1;
                    ctx.value2 = arg2;
                    ctx.proc = proc;
                    ctx.pc = 2;
                    return 0;
                }
                return -786431;
            // Selectors 7, 9 and 14 accept any pair of values.
            case 7:
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = proc;
                ctx.pc = 2;
                return 0;
            case 9:
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = proc;
                ctx.pc = 2;
                return 0;
            case 14:
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = proc;
                ctx.pc = 2;
                return 0;
            default:
                return super.match2(proc, arg1, arg2, ctx);
        }
    }

    /**
     * One-argument calls: selectors 3 and 5 cast to Symbol, and the boolean from
     * isBoundInFormEnvironment is boxed in the same way as dispatchEvent's result. Selectors 1,
     * 10, 11 and 12 forward arg1 without a cast and answer Values.empty.
     */
    @Override
    public Object apply1(ModuleMethod proc, Object arg1) throws Throwable {
        switch (proc.selector) {
            case 1:
                this.$main.androidLogForm(arg1);
                return Values.empty;
            case 3:
                try {
                    return this.$main.lookupInFormEnvironment((Symbol) arg1);
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
                }
            case 5:
                try {
                    return this.$main.isBoundInFormEnvironment((Symbol) arg1) ? Boolean.TRUE : Boolean.FALSE;
                } catch (ClassCastException e2) {
                    throw new WrongType(e2, "is-bound-in-form-environment", 1, arg1);
                }
            case 10:
                this.$main.addToFormDoAfterCreation(arg1);
                return Values.empty;
            case 11:
                this.$main.sendError(arg1);
                return Values.empty;
            case 12:
                // processException receives arg1 without a cast here; match1 is what restricts
                // this selector to Throwable values.
                this.$main.processException(arg1);
                return Values.empty;
            default:
                return super.apply1(proc, arg1);
        }
    }

    // Returns 0 when the arguments fit, otherwise a Kawa argument-mismatch code.
    @Override
    public int match1(ModuleMethod proc, Object arg1, CallContext ctx) {
        // Selectors 1, 10 and 11 accept any value, while 3, 5 and 12 check the type first.
        switch (proc.selector) {
            case 1:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 3:
                // Selectors 3 and 5 accept only Symbol arguments, which matches the casts in
                // apply1.
                if (arg1 instanceof Symbol) {
                    ctx.value1 = arg1;
                    ctx.proc = proc;
                    ctx.pc = 1;
                    return 0;
                }
                return -786431;
            case 5:
                if (arg1 instanceof Symbol) {
                    ctx.value1 = arg1;
                    ctx.proc = proc;
                    ctx.pc = 1;
                    return 0;
                }
                return -786431;
            case 10:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 11:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 12:
                // Only Throwable values are accepted for selector 12, so a call with any other
                // object is rejected before apply1 forwards it to processException.
                if (arg1 instanceof Throwable) {
                    ctx.value1 = arg1;
                    ctx.proc = proc;
                    ctx.pc = 1;
                    return 0;
                }
                return -786431;
            default:
                return super.match1(proc, arg1, ctx);
        }
    }

    /**
     * Zero-argument calls for selectors 15 to 45: selectors 16, 18, 19, 24 and 43 call instance
     * methods on $main. Every other selector calls a static lambda method on `load`, so those
     * cases do not touch $main.
     */
    @Override
    public Object apply0(ModuleMethod proc) throws Throwable {
        switch (proc.selector) {
            case 15:
                return load.lambda2();
            case 16:
                // $define returns nothing, so the case answers Values.empty; the other cases
                // return whatever their target returns.
                this.$main.$define();
                return Values.empty;
            case 17:
                return load.lambda3();
            case 18:
                return this.$main.load$Initialize();
            case 19:
                return this.$main.load$BackPressed();
            case 20:
                return load.lambda4();
            case 21:
                return load.lambda5();
            case 22:
                return load.lambda6();
            case 23:
                return load.lambda7();
            case 24:
                return this.$main.AdMob_Banner1$AdLoaded();
            case 25:
                return load.lambda8();
            case 26:
                return load.lambda9();
            case 27:
                return load.lambda10();
            case 28:
                return load.lambda11();
            case 29:
                return load.lambda12();
            case 30:
                return load.lambda13();
            case 31:
                return load.lambda14();
            case 32:
                return load.lambda15();
            case 33:
                return load.lambda16();
            case 34:
                return load.lambda17();
            case 35:
                return load.lambda18();
            case 36:
                return load.lambda19();
            case 37:
                return load.lambda20();
            case 38:
                return load.lambda21();
            case 39:
                return load.lambda22();
            case 40:
                return load.lambda23();
            case 41:
                return load.lambda24();
            case 42:
                return load.lambda25();
            case 43:
                return this.$main.AdMob_Banner2$AdLoaded();
            case 44:
                return load.lambda26();
            case 45:
                return load.lambda27();
            default:
                return super.apply0(proc);
        }
    }

    /**
     * Every selector from 15 to 45 takes no arguments and has no types to check, so each case only
     * records the procedure and sets pc to 0.
     */
    @Override
    public int match0(ModuleMethod proc, CallContext ctx) {
        switch (proc.selector) {
            case 15:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 16:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 17:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 18:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 19:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 20:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 21:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 22:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 23:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 24:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 25:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 26:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 27:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 28:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 29:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 30:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 31:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 32:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 33:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 34:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 35:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 36:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 37:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 38:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 39:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 40:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 41:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 42:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 43:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 44:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 45:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            // Selectors outside 15 to 45 defer to ModuleBody.
            default:
                return super.match0(proc, ctx);
        }
    }
}
