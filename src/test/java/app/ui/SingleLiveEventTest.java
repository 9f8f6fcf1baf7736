/*
 * Robolectric tests for the one-shot event and the small wrappers around it. They check that a
 * posted value reaches a single observer, that observer delegates forward values and compare by
 * what they wrap, and that a click dispatcher runs an action callback.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import androidx.lifecycle.LifecycleOwner;

import drawer.ActionCallback;

import java.util.ArrayList;
import java.util.List;

import lambdas.ChangeHandler;
import lambdas.EventObserver;

import observer.ChangeListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SingleLiveEventTest {

    /**
     * A LifecycleOwner whose Lifecycle is null, so these tests pass only while registering through
     * d never reads it.
     */
    private final LifecycleOwner owner = () -> null;
    private final SingleLiveEvent event = new SingleLiveEvent();

    @Test
    public void eachValueReachesOneObserverOnce() {
        List<Object> first = new ArrayList<>();
        List<Object> second = new ArrayList<>();
        event.d(owner, new EventObserver(first::add));
        event.f("a");
        event.f("b");
        assertEquals(List.of("a", "b"), first);
        // This second observer is registered after two posts; the test expects c to reach only the
        // first observer, and nothing, old or new, to reach this one.
        event.d(owner, new EventObserver(second::add));
        event.f("c");
        assertEquals(List.of("a", "b", "c"), first);
        assertEquals(List.of(), second);
    }

    @Test
    public void delegatesPassValuesOnAndCompareByTheirFunction() {
        List<Object> seen = new ArrayList<>();
        ChangeListener listener = new ChangeListener(seen::add);
        new ObserverDelegate(listener, 1).onChanged("x");
        assertEquals(List.of("x"), seen);
        assertEquals(new ObserverDelegate(listener, 1), new ObserverDelegate(listener, 1));
        assertEquals(new ObserverDelegate(listener, 1).hashCode(), new ObserverDelegate(listener, 1).hashCode());
        // seen::add builds a new function object each time it is evaluated, so this listener
        // differs from the first even though both add to seen; equal tags leave the wrapped object
        // as the only difference.
        assertNotEquals(new ObserverDelegate(listener, 1), new ObserverDelegate(new ChangeListener(seen::add), 1));
        ChangeHandler handler = new ChangeHandler(event, 1, new EventObserver(seen::add));
        assertEquals(new ObserverDelegate(handler, 0), new ObserverDelegate(handler, 0));
        // The delegate's hash must match the wrapped handler's own hash, not only another
        // delegate's.
        assertEquals(handler.hashCode(), new ObserverDelegate(handler, 0).hashCode());
        assertNotEquals(new ObserverDelegate(handler, 0), new ObserverDelegate(new ChangeHandler(event, 1, null), 0));
    }

    @Test
    public void actionClickRunsTheCallback() {
        // A one-element array, because a lambda can capture only effectively final locals; its
        // slot is the counter the callback bumps.
        int[] ran = {0};
        new ClickDispatcher(1, new ActionCallback(() -> ran[0]++)).onClick(null);
        assertEquals(1, ran[0]);
    }
}
