// Stand-in for androidx.compose.ui.Modifier.Companion (INSTANCE) under the name the code calls.
package ui;

public interface BaseModifier extends V.o_2 {
    BaseModifier INSTANCE = app.flow.ComposeModifiers.empty;
}
