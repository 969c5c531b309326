package androidx.databinding;

/**
 * The app's binding component, which the data-binding compiler generates per app. The layouts
 * use only static binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
