/*
 * Builds an App Inventor screen with two AdMob banners in two stages. $define first queues
 * declarations (events, components, global variables and after-creation thunks) through the named
 * procedures, and then drains the queues in a fixed order: global values, components with their
 * init thunks, property thunks, and finally event registration. dispatchEvent overrides Form's and
 * finds each handler under the name component$event in the form environment. Initialize asks both
 * banners for an ad, each banner's AdLoaded handler makes it visible, and BackPressed closes the
 * activity.
 */
package com.pelnevia.Earn_Cash;

import android.util.Log;
import android.widget.Toast;
import com.google.appinventor.components.runtime.AdMob;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The screen load. Each of its procedures is a ModuleMethod of load$frame, which dispatches the call
 * to a method here. $define declares the screen through those procedures, then builds it.
 */
public class load extends Form {
    /** The Scheme name of each procedure, at its selector; no procedure has selector 4. */
    private static final String[] NAMES = {null, "android-log-form", "add-to-form-environment",
        "lookup-in-form-environment", null, "is-bound-in-form-environment", "add-to-global-var-environment",
        "add-to-events", "add-to-components", "add-to-global-vars", "add-to-form-do-after-creation",
        "send-error", "process-exception", "dispatchEvent", "lookup-handler", "lambda2", "$define", "lambda3",
        "load$Initialize", "load$BackPressed", "lambda4", "lambda5", "lambda6", "lambda7",
        "AdMob_Banner1$AdLoaded", "lambda8", "lambda9", "lambda10", "lambda11", "lambda12", "lambda13",
        "lambda14", "lambda15", "lambda16", "lambda17", "lambda18", "lambda19", "lambda20", "lambda21",
        "lambda22", "lambda23", "lambda24", "lambda25", "AdMob_Banner2$AdLoaded", "lambda26", "lambda27"};

    /** The screen whose properties the static property thunks set. */
    static load $instance;

    private final load$frame frame = new load$frame();
    /**
     * Maps each Scheme name to its procedure in insertion order, which is NAMES order. $define
     * walks this map, so the property thunks run as lambda2, lambda3, lambda4, lambda6 and so on.
     */
    final Map<String, ModuleMethod> procedures = new LinkedHashMap<>();
    private final Map<Symbol, Object> formEnvironment = new HashMap<>();
    final Map<Symbol, Object> globalVarEnvironment = new HashMap<>();
    /**
     * Each entry is {component name Symbol, event name Symbol}, registered at the end of $define
     * once the named component exists.
     */
    private final List<Object[]> eventsToRegister = new ArrayList<>();
    /**
     * Each entry is {container, component class, name Symbol, init thunk}, and $define reads these
     * positions by index.
     */
    private final List<Object[]> componentsToCreate = new ArrayList<>();
    /**
     * Each entry is {name Symbol, value thunk}. $define adds none itself, so entries come only
     * from add-to-global-vars calls made before it runs.
     */
    private final List<Object[]> globalVarsToCreate = new ArrayList<>();
    private final List<Object> formDoAfterCreation = new ArrayList<>();

    /**
     * These are public because $define sets them by reflection under the component's Symbol name,
     * so each field name must match its Symbol exactly.
     */
    public AdMob AdMob_Banner1;
    public AdMob AdMob_Banner2;

    public load() {
        // The static property thunks act on $instance, so a screen constructed later redirects all
        // of them to itself.
        $instance = this;
        frame.$main = this;
        // A procedure's selector is its index in NAMES; for example, selector 18 is
        // load$Initialize. The null slots 0 and 4 get no procedure.
        for (int selector = 1; selector < NAMES.length; selector++) {
            if (NAMES[selector] != null) {
                procedures.put(NAMES[selector], new ModuleMethod(frame, selector, NAMES[selector]));
            }
        }
    }

    private Object call(String procedure, Object... args) throws Throwable {
        // For a name that is not in procedures, get returns null and the call throws
        // NullPointerException.
        return procedures.get(procedure).applyN(args);
    }

    @Override
    public void $define() {
        try {
            // Binding the screen under its own name lets the final loop find it as the component
            // for its Initialize and BackPressed events.
            call("add-to-form-environment", Symbol.valueOf("load"), this);
            // Each banner's init thunk hides it; the other property thunks run once both exist.
            for (Map.Entry<String, ModuleMethod> procedure : procedures.entrySet()) {
                String name = procedure.getKey();
                // Non-lambda procedures, including handlers such as AdMob_Banner1$AdLoaded, are
                // bound by name, which is how lookupHandler finds them later.
                if (!name.startsWith("lambda")) {
                    call("add-to-form-environment", Symbol.valueOf(name), procedure.getValue());
                } else if (!name.equals("lambda5") && !name.equals("lambda11")) {
                    call("add-to-form-do-after-creation", procedure.getValue());
                }
            }
            call("add-to-events", Symbol.valueOf("load"), Symbol.valueOf("Initialize"));
            call("add-to-events", Symbol.valueOf("load"), Symbol.valueOf("BackPressed"));
            call("add-to-events", Symbol.valueOf("AdMob_Banner1"), Symbol.valueOf("AdLoaded"));
            call("add-to-events", Symbol.valueOf("AdMob_Banner2"), Symbol.valueOf("AdLoaded"));
            call("add-to-components", this, AdMob.class, Symbol.valueOf("AdMob_Banner1"), procedures.get("lambda5"));
            call("add-to-components", this, AdMob.class, Symbol.valueOf("AdMob_Banner2"), procedures.get("lambda11"));

            // Global values are computed before any component exists, so a value thunk that reads
            // a banner field would meet null.
            for (Object[] var : globalVarsToCreate) {
                addToGlobalVarEnvironment((Symbol) var[0], ((ModuleMethod) var[1]).applyN());
            }
            for (Object[] component : componentsToCreate) {
                call("android-log-form", "Creating component " + component[2]);
                // This needs a public constructor that takes a Form; component[0] is this screen,
                // passed in as the container.
                Object created = ((Class<?>) component[1]).getConstructor(Form.class).newInstance(component[0]);
                addToFormEnvironment((Symbol) component[2], created);
                // getField needs a public field named after the Symbol, or NoSuchFieldException
                // ends $define. The field is set before the init thunk runs because lambda5 and
                // lambda11 read it through $instance.
                load.class.getField(component[2].toString()).set(this, created);
                ((ModuleMethod) component[3]).applyN();
            }
            // The property thunks run only now because the banner ones dereference fields that are
            // null until the components are created.
            for (Object thunk : formDoAfterCreation) {
                ((ModuleMethod) thunk).applyN();
            }
            // Registration comes last: before a component exists, its lookup gives Boolean.FALSE
            // and the cast to Component throws.
            for (Object[] event : eventsToRegister) {
                registerEvent((Component) lookupInFormEnvironment((Symbol) event[0]), event[0].toString(), event[1].toString());
            }
        } catch (Throwable e) {
            // One failure skips every later step. For example, a banner that fails to construct
            // leaves the property thunks and event registration undone, and only the exception's
            // message is shown as a toast.
            processException(e);
        }
    }

    public void androidLogForm(Object message) {
        // Logs at info level under the tag load.
        Log.i("load", String.valueOf(message));
    }

    public void addToFormEnvironment(Symbol name, Object value) {
        formEnvironment.put(name, value);
    }

    public Object lookupInFormEnvironment(Symbol name) {
        // An unbound name gives Boolean.FALSE, the Scheme false value, rather than null.
        return lookupInFormEnvironment(name, Boolean.FALSE);
    }

    public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
        return formEnvironment.getOrDefault(name, defaultValue);
    }

    public boolean isBoundInFormEnvironment(Symbol name) {
        return formEnvironment.containsKey(name);
    }

    public void addToGlobalVarEnvironment(Symbol name, Object value) {
        globalVarEnvironment.put(name, value);
    }

    public void addToEvents(Object componentName, Object eventName) {
        eventsToRegister.add(new Object[] {componentName, eventName});
    }

    public void addToComponents(Object container, Object type, Object name, Object initThunk) {
        componentsToCreate.add(new Object[] {container, type, name, initThunk});
    }

    public void addToGlobalVars(Object name, Object valueThunk) {
        globalVarsToCreate.add(new Object[] {name, valueThunk});
    }

    public void addToFormDoAfterCreation(Object thunk) {
        formDoAfterCreation.add(thunk);
    }

    public Object lookupHandler(Object componentName, Object eventName) {
        // The handler name joins both parts with $. For example, AdMob_Banner1 and AdLoaded give
        // AdMob_Banner1$AdLoaded, which $define bound to its procedure.
        return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
    }

    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
        Object handler = lookupHandler(componentName, eventName);
        // Unbound names come back as Boolean.FALSE, so false here means that no handler exists for
        // the event.
        if (!(handler instanceof ModuleMethod)) {
            return false;
        }
        try {
            ((ModuleMethod) handler).applyN(args);
        } catch (Throwable e) {
            // A failing handler is reported to the user, and the event still counts as handled.
            processException(e);
        }
        return true;
    }

    public void sendError(Object message) {
        Toast.makeText(this, String.valueOf(message), Toast.LENGTH_LONG).show();
    }

    public void processException(Object exception) {
        // The argument must be a Throwable, or the cast throws ClassCastException.
        sendError(((Throwable) exception).getMessage());
    }

    public Object load$Initialize() {
        // This only requests ads. The banners stay hidden, as their init thunks left them, until
        // each one's AdLoaded handler shows it.
        AdMob_Banner1.LoadAd();
        AdMob_Banner2.LoadAd();
        return Values.empty;
    }

    public Object load$BackPressed() {
        finish();
        return Values.empty;
    }

    public Object AdMob_Banner1$AdLoaded() {
        AdMob_Banner1.Visible(true);
        return Values.empty;
    }

    public Object AdMob_Banner2$AdLoaded() {
        AdMob_Banner2.Visible(true);
        return Values.empty;
    }

    /**
     * Each property thunk sets one property on $instance, not on a given screen, and returns
     * Values.empty as the result of a procedure with no value.
     */
    static Object lambda2() {
        $instance.AppName("Earn_Cash");
        return Values.empty;
    }

    static Object lambda3() {
        $instance.Title("load");
        return Values.empty;
    }

    static Object lambda4() {
        $instance.AdMob_Banner1.AdUnitID("ca-app-pub-3940256099942544/6300978111");
        return Values.empty;
    }

    static Object lambda5() {
        $instance.AdMob_Banner1.Visible(false);
        return Values.empty;
    }

    static Object lambda6() {
        $instance.AdMob_Banner1.Width(320);
        return Values.empty;
    }

    static Object lambda7() {
        $instance.AdMob_Banner1.Height(50);
        return Values.empty;
    }

    static Object lambda8() {
        $instance.AdMob_Banner1.BackgroundColor(0xFFFFFFFF);
        return Values.empty;
    }

    static Object lambda9() {
        $instance.AdMob_Banner1.TestMode(true);
        return Values.empty;
    }

    static Object lambda10() {
        $instance.AdMob_Banner2.AdUnitID("ca-app-pub-3940256099942544/6300978111");
        return Values.empty;
    }

    static Object lambda11() {
        $instance.AdMob_Banner2.Visible(false);
        return Values.empty;
    }

    static Object lambda12() {
        $instance.AdMob_Banner2.Width(320);
        return Values.empty;
    }

    static Object lambda13() {
        $instance.AdMob_Banner2.Height(50);
        return Values.empty;
    }

    static Object lambda14() {
        $instance.AdMob_Banner2.BackgroundColor(0xFFFFFFFF);
        return Values.empty;
    }

    static Object lambda15() {
        $instance.AdMob_Banner2.TestMode(true);
        return Values.empty;
    }

    static Object lambda16() {
        $instance.BackgroundColor(0xFFFFFFFF);
        return Values.empty;
    }

    static Object lambda17() {
        $instance.ScreenOrientation("portrait");
        return Values.empty;
    }

    static Object lambda18() {
        $instance.AlignHorizontal(3);
        return Values.empty;
    }

    static Object lambda19() {
        $instance.AlignVertical(2);
        return Values.empty;
    }

    static Object lambda20() {
        $instance.ShowStatusBar(true);
        return Values.empty;
    }

    static Object lambda21() {
        $instance.TitleVisible(true);
        return Values.empty;
    }

    static Object lambda22() {
        $instance.PrimaryColor(0xFF3F51B5);
        return Values.empty;
    }

    static Object lambda23() {
        $instance.PrimaryColorDark(0xFF303F9F);
        return Values.empty;
    }

    static Object lambda24() {
        $instance.AccentColor(0xFFFF4081);
        return Values.empty;
    }

    static Object lambda25() {
        $instance.OpenScreenAnimation("fade");
        return Values.empty;
    }

    static Object lambda26() {
        $instance.VersionCode(1);
        return Values.empty;
    }

    static Object lambda27() {
        $instance.VersionName("1.0");
        return Values.empty;
    }
}
