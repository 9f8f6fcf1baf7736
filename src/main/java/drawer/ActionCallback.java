package drawer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A drawer action as a function: invoke() runs it. */
public final class ActionCallback implements Function0<Unit> {

    public final Runnable action;

    public ActionCallback(Runnable action) {
        this.action = action;
    }

    @Override
    public Unit invoke() {
        action.run();
        return Unit.INSTANCE;
    }
}
