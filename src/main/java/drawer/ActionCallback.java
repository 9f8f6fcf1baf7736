package drawer;

/** A drawer action as a function: a() runs it. */
public final class ActionCallback implements G1.a_2 {

    public final Runnable action;

    public ActionCallback(Runnable action) {
        this.action = action;
    }

    @Override
    public void a() {
        action.run();
    }
}
