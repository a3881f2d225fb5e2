/*
 * Wraps a RestoreRegistry for a RestartOwner and ties it to the owner's Lifecycle. Instances come
 * from create; register must run while the lifecycle is still INITIALIZED, performRestore
 * registers on first use and must run before STARTED, and performSave hands an outgoing bundle to
 * the registry.
 */
package app.restore;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import app.internal.Checks;
import app.internal.DefaultArgMarker;

public final class StateRestarter {
    public static final Companion Companion = new Companion(null);
    /**
     * Set once register has finished, letting performRestore skip its own registration.
     */
    private boolean armed;
    private final RestartOwner owner;
    private final RestoreRegistry registry;

    private StateRestarter(RestartOwner owner) {
        this.owner = owner;
        this.registry = new RestoreRegistry();
    }

    /**
     * The marker argument is ignored; create passes null.
     */
    public /* synthetic */ StateRestarter(RestartOwner restartOwner, DefaultArgMarker defaultArgMarker) {
        this(restartOwner);
    }

    public static final StateRestarter create(RestartOwner owner) {
        return Companion.create(owner);
    }

    public final RestoreRegistry getRegistry() {
        return this.registry;
    }

    public final void register() {
        Lifecycle lifecycle = this.owner.getLifecycle();
        if (!(lifecycle.getCurrentState() == Lifecycle.State.INITIALIZED)) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage".toString());
        }
        lifecycle.a(new RestartObserver(this.owner));
        this.registry.attachLifecycle(lifecycle);
        this.armed = true;
    }

    /**
     * When not yet armed, the implicit register also demands INITIALIZED, so a first call in
     * CREATED throws from register rather than here. Once armed, INITIALIZED and CREATED pass, and
     * STARTED or later throws.
     */
    public final void performRestore(Bundle bundle) {
        if (!this.armed) {
            register();
        }
        Lifecycle lifecycle = this.owner.getLifecycle();
        if (!(!lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED))) {
            throw new IllegalStateException(("performRestore cannot be called when owner is " + lifecycle.getCurrentState()).toString());
        }
        this.registry.restoreState(bundle);
    }

    public final void performSave(Bundle bundle) {
        Checks.checkParameterNotNull(bundle, "outBundle");
        this.registry.saveState(bundle);
    }

    public static final class Companion {
        public Companion(DefaultArgMarker defaultArgMarker) {
            this();
        }

        private Companion() {
        }

        public final StateRestarter create(RestartOwner owner) {
            Checks.checkParameterNotNull(owner, "owner");
            return new StateRestarter(owner, null);
        }
    }
}
