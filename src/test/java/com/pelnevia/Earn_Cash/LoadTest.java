/*
 * Tests the screen under Robolectric, with each test getting a fresh activity from an
 * ActivityController whose setup triggers $define and Initialize. Most tests call procedures as
 * Scheme code would, by looking them up in the form environment. This checks both the bindings
 * that $define makes and each procedure's argument checks. One test reaches in before setup
 * through package-private fields to queue a global variable.
 */
package com.pelnevia.Earn_Cash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.View;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoadTest {
    /**
     * The activity is constructed here but not yet created, so tests that need the built screen
     * call setup first.
     */
    private final ActivityController<load> controller = Robolectric.buildActivity(load.class);
    private final load screen = controller.get();

    /** Calls the procedure that the screen binds under this Scheme name in its form environment. */
    private Object call(String procedure, Object... args) throws Throwable {
        // An unbound name gives Boolean.FALSE, so the cast throws ClassCastException.
        return ((ModuleMethod) screen.lookupInFormEnvironment(Symbol.valueOf(procedure))).applyN(args);
    }

    @Test
    public void startBuildsTheScreenAndShowsBothBannersOnceTheirAdsLoad() {
        controller.setup();
        assertEquals("load", screen.getTitle());
        assertSame(screen, screen.lookupInFormEnvironment(Symbol.valueOf("load")));
        assertSame(screen.AdMob_Banner1, screen.lookupInFormEnvironment(Symbol.valueOf("AdMob_Banner1")));
        assertSame(screen.AdMob_Banner2, screen.lookupInFormEnvironment(Symbol.valueOf("AdMob_Banner2")));
        // Both banners are visible only because Initialize ran during setup and each banner's
        // AdLoaded handler then showed it.
        assertEquals(View.VISIBLE, screen.AdMob_Banner1.getVisibility());
        assertEquals(View.VISIBLE, screen.AdMob_Banner2.getVisibility());
        // The log holds exactly the two creation messages, in the order the components were
        // queued.
        assertEquals(List.of("Creating component AdMob_Banner1", "Creating component AdMob_Banner2"),
                ShadowLog.getLogsForTag("load").stream().map(item -> item.msg).collect(Collectors.toList()));
        // No toast means that nothing reached send-error or process-exception during setup.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void initializeShowsOnlyTheBannersWithAnAdUnitId() throws Throwable {
        controller.setup();
        screen.AdMob_Banner1.Visible(false);
        screen.AdMob_Banner2.Visible(false);
        // With an empty id, AdMob.LoadAd raises no AdLoaded event, so Banner1 stays hidden while
        // Banner2 is shown again.
        screen.AdMob_Banner1.AdUnitID("");
        call("load$Initialize");
        assertEquals(View.GONE, screen.AdMob_Banner1.getVisibility());
        assertEquals(View.VISIBLE, screen.AdMob_Banner2.getVisibility());
    }

    @Test
    public void backClosesTheScreen() {
        controller.setup();
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void formEnvironmentBindsAndLooksUpNames() throws Throwable {
        controller.setup();
        Symbol name = Symbol.valueOf("answer");
        // While the name is unbound, the lookup gives Boolean.FALSE, or the default when one is
        // passed.
        assertEquals(Boolean.FALSE, call("lookup-in-form-environment", name));
        assertEquals("none", call("lookup-in-form-environment", name, "none"));
        assertEquals(Boolean.FALSE, call("is-bound-in-form-environment", name));
        call("add-to-form-environment", name, 42);
        assertEquals(42, call("lookup-in-form-environment", name));
        assertEquals(42, call("lookup-in-form-environment", name, "none"));
        assertEquals(Boolean.TRUE, call("is-bound-in-form-environment", name));
    }

    @Test
    public void aNameThatIsNotASymbolIsTheWrongType() {
        controller.setup();
        // Each of these procedures needs a Symbol first, so a String fails the match and applyN
        // throws WrongType for position 1.
        for (Object[] args : new Object[][] {{"add-to-form-environment", "answer", 42},
                {"lookup-in-form-environment", "answer"}, {"lookup-in-form-environment", "answer", 42},
                {"is-bound-in-form-environment", "answer"}, {"add-to-global-var-environment", "answer", 42}}) {
            WrongType e = assertThrows(WrongType.class, () -> call((String) args[0], Arrays.copyOfRange(args, 1, args.length)));
            assertEquals("argument 1 of " + args[0] + " has the wrong type: answer", e.getMessage());
        }
    }

    @Test
    public void globalVarsAreDefinedByDefine() throws Throwable {
        // This is queued before setup so that $define evaluates it ahead of the components.
        // lambda3 sets the title and returns Values.empty, which becomes the value of count.
        screen.procedures.get("add-to-global-vars").applyN(Symbol.valueOf("count"), screen.procedures.get("lambda3"));
        controller.setup();
        assertSame(Values.empty, screen.globalVarEnvironment.get(Symbol.valueOf("count")));
        call("add-to-global-var-environment", Symbol.valueOf("total"), 7);
        assertEquals(7, screen.globalVarEnvironment.get(Symbol.valueOf("total")));
    }

    @Test
    public void lookupHandlerFindsOnlyABoundHandler() throws Throwable {
        controller.setup();
        assertSame(screen.lookupInFormEnvironment(Symbol.valueOf("load$BackPressed")), call("lookup-handler", "load", "BackPressed"));
        // Nothing is bound under load$ErrorOccurred, so lookup-handler returns Boolean.FALSE.
        assertEquals(Boolean.FALSE, call("lookup-handler", "load", "ErrorOccurred"));
    }

    @Test
    public void dispatchEventRunsTheBoundHandler() throws Throwable {
        controller.setup();
        screen.AdMob_Banner1.Visible(false);
        assertEquals(Boolean.TRUE, call("dispatchEvent", screen, "load", "Initialize", new Object[0]));
        assertEquals(View.VISIBLE, screen.AdMob_Banner1.getVisibility());
        assertEquals(Boolean.FALSE, call("dispatchEvent", screen, "load", "ErrorOccurred", new Object[0]));
        // The fourth argument must be an Object[], so a String is rejected at position 4.
        WrongType e = assertThrows(WrongType.class, () -> call("dispatchEvent", screen, "load", "Initialize", "no array"));
        assertEquals("argument 4 of dispatchEvent has the wrong type: no array", e.getMessage());
    }

    @Test
    public void errorsAreShownToTheUser() throws Throwable {
        controller.setup();
        call("send-error", "No connection");
        assertEquals("No connection", ShadowToast.getTextOfLatestToast());
        // load$Initialize takes no arguments, so applyN throws a wrong-count error, which
        // dispatchEvent catches and shows as a toast.
        screen.dispatchEvent(screen, "load", "Initialize", new Object[] {"unexpected"});
        assertEquals("load$Initialize does not take 1 arguments", ShadowToast.getTextOfLatestToast());
        call("process-exception", new IllegalStateException("Ad failed"));
        assertEquals("Ad failed", ShadowToast.getTextOfLatestToast());
    }
}
