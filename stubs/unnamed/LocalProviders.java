// Stand-in for Compose runtime's CompositionLocalProvider (real, through the composer) and the section layout's provider helpers.
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LocalProviders {
    private LocalProviders() { }

    public static Object rememberProvider(Object provider, Composer composer, int changed) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerEmpty.INSTANCE) { remembered = new RemoteObserver((ValueProvider) provider); composer.updateRememberedValue(remembered); }
        return remembered;
    }

    @SuppressWarnings("unchecked")
    public static void provide(ProvidedValue<?>[] values, Object content, Composer composer, int changed) {
        Function2<Object, Object, Object> block = (Function2<Object, Object, Object>) content;
        CompositionLocalKt.CompositionLocalProvider(values, (Function2<androidx.compose.runtime.Composer, Integer, Unit>) (c, ch) -> {
            block.invoke(Composer.of(c), ch);
            return Unit.INSTANCE;
        }, composer.real, changed & 0x70);
    }

    @SuppressWarnings("unchecked")
    public static void layoutWithFirst(Object modifier, Object content, Composer composer, int changed) {
        UiEmit.open(composer, Boxes.boxPolicy(Alignments.topStart, true), modifier, null);
        ((Function2<Object, Object, Object>) content).invoke(composer, (changed >> 3) & 14);
        composer.endGroup(true);
    }
}
