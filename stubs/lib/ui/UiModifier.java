// Stand-in for androidx.compose.ui.Modifier under the name the code calls; app.flow.ComposeModifiers holds the behaviour.
package ui;

public interface UiModifier extends V.o_2 {
}
