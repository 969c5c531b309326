/*
 * Implements Firebase's ComponentFactory as one class whose kind, fixed at construction, picks the
 * registrar method that receives the ComponentContainer in create and returns its result. Kinds 0
 * to 8 go to methods of AbtRegistrar, ExecutorsRegistrar, TransportRegistrar and
 * FirebaseInstallationsRegistrar. Any other value goes to DefaultUserAgentPublisher.
 */
package app.registrars;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;

public final class ComponentRegistrarFactory implements ComponentFactory {
    // Selects which registrar's component this factory creates.
    public final int kind;

    public ComponentRegistrarFactory(int kind) {
        this.kind = kind;
    }

        @Override
        public final Object create(ComponentContainer container) {
            switch (kind) {
                case 0:
                    return AbtRegistrar.a(container);
                case 1:
                    return ExecutorsRegistrar.h(container);
                case 2:
                    return ExecutorsRegistrar.a(container);
                case 3:
                    return ExecutorsRegistrar.f(container);
                case 4:
                    return ExecutorsRegistrar.e(container);
                case 5:
                    return TransportRegistrar.b(container);
                case 6:
                    return TransportRegistrar.c(container);
                case 7:
                    return TransportRegistrar.a(container);
                case 8:
                    return FirebaseInstallationsRegistrar.a(container);
                // An unknown kind never throws here. For example, kind 9 or -1 both land in this
                // branch, so a mistyped kind still builds a component, just the user-agent one.
                default:
                    return DefaultUserAgentPublisher.a(container);
            }
        }
    }
