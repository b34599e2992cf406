/*
 * A fragment that hosts components registered under a type string and forwards its lifecycle to
 * them through a ComponentManager. Each lifecycle callback marks the inherited called flag,
 * records a state number on the manager (2 start, 3 resume, 4 pause, 5 destroy) and then visits
 * every registered component. Creation and restore pass the saved Bundle to the manager; activity
 * results go to the manager after the superclass, and dump writes the superclass output before
 * each component's.
 */
package unnamed;


import androidx.fragment.app.Fragment;
import android.content.Intent;
import android.os.Bundle;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collection;
import java.util.Map;
import java.util.WeakHashMap;

public final class ComponentFragment extends ParentHolder implements ComponentOwner {
    public static final WeakHashMap instances = new WeakHashMap();
    public final ComponentManager componentManager = new ComponentManager(25, (byte) 0);

    @Override
    public final void addComponent(String type, Component component) {
        componentManager.add(type, component);
    }

    @Override
    public final Component getComponent(Class clazz, String type) {
        // Looks the component up by type; Class.cast throws ClassCastException if the stored
        // object is not of clazz, and an absent type yields null.
        return (Component) clazz.cast(((Map) componentManager.components).get(type));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate runs first, so the manager is created after the fragment's own creation.
        componentManager.create(savedInstanceState);
    }

    @Override
    public final void onStart() {
        called = true;
        ComponentManager manager = componentManager;
        // The state is set before components start, so anything reading it during start already
        // sees 2.
        manager.state = 2;
        for (Component component : (Collection<Component>) ((Map) manager.components).values()) {
            component.start();
        }
    }

    @Override
    public final void onResume() {
        called = true;
        ComponentManager manager = componentManager;
        manager.state = 3;
        for (Component component : (Collection<Component>) ((Map) manager.components).values()) {
            component.resume();
        }
    }

    @Override
    public final void onPause() {
        called = true;
        ComponentManager manager = componentManager;
        manager.state = 4;
        for (Component component : (Collection<Component>) ((Map) manager.components).values()) {
            component.pause();
        }
    }

    @Override
    public final void onDestroy() {
        called = true;
        ComponentManager manager = componentManager;
        manager.state = 5;
        for (Component component : (Collection<Component>) ((Map) manager.components).values()) {
            // Destroy only null-checks each component; they receive no callback of their own.
            component.getClass();
        }
    }

    @Override
    public final void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        super.dump(prefix, fd, writer, args);
        for (Component component : (Collection<Component>) ((Map) componentManager.components).values()) {
            component.dump(prefix, fd, writer, args);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        componentManager.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        // Restoring hands the Bundle only to the manager.
        componentManager.restore(savedInstanceState);
    }
}
