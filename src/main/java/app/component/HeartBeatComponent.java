package app.component;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.RestrictedComponentContainer;

import java.util.Set;

public final class HeartBeatComponent implements ComponentFactory {
    public static final HeartBeatComponent INSTANCE = new HeartBeatComponent();

    @Override
    public Object create(ComponentContainer container) {
        // The cast requires a RestrictedComponentContainer; the set it returns for ba.c_2.a_2 is
        // handed to ba.c_2.
        Set set = ((RestrictedComponentContainer) container).b(ba.c_2.a_2.class);
        return new ba.c_2(set);
    }

    private HeartBeatComponent() {}
}
