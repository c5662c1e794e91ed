package androidx.databinding;

/**
 * The component interface that the data binding compiler generates for an app. This app binds no
 * custom adapters, so it declares no getters.
 */
public interface DataBindingComponent {
}
