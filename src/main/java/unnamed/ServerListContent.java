/*
 * Composable content for a location picker: an automatic-choice row first, then one row per server
 * group, then an optional error message. Each row's subtitle, colour, enabled state and badge come
 * from the group's status, its latency and showCount, while selection and the active mark compare
 * against the server fields of the UI state. Click handlers wrap onSelect and are remembered in
 * the composer, so they are rebuilt only when onSelect or the entry changes.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ru.garvedex.vpn.R;

public final class ServerListContent implements ComposableLambda {
    public final String title;
    public final UiState location;
    /**
     * GroupState entries, one row each; when title is null, the list size also picks the auto
     * subtitle.
     */
    public final List items;
    public final Function1<Object, Object> onSelect;
    public final Integer errorRes;
    /**
     * Texts indexed by LocationUtils.nameIndex of a group title: autoNames serves status ordinal 1
     * without a latency text, and names serves ordinal 2.
     */
    public final String[] autoNames;
    public final String[] names;
    /**
     * With it, ordinal 0 rows show the checking text and the auto badge and ordinal 1 rows may
     * show latency; without it, ordinal 0 rows may show latency instead.
     */
    public final boolean showCount;

    public ServerListContent(String str, UiState appState, List list, Function1<Object, Object> argFunction, Integer num, String[] strArr, String[] strArr2, boolean z) {
        this.title = str;
        this.location = appState;
        this.items = list;
        this.onSelect = argFunction;
        this.errorRes = num;
        this.autoNames = strArr;
        this.names = strArr2;
        this.showCount = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnContentScope scope = (ColumnContentScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        Connected connected = Connected.INSTANCE;
        scope.getClass();
        // Runs the body unless the composer allows skipping; in that case skipToGroupEnd keeps the
        // earlier output.
        if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
            String autoTitle = StringRes.string(R.string.location_auto, composer);
            String str = this.title;
            UiState appState = this.location;
            List list = this.items;
            String autoSubtitle;
            // With a title, the subtitle formats it, using the now text while the connection is
            // Connected or Connecting and the will-pick text otherwise; without one, it depends on
            // whether more than one entry exists.
            if (str != null) {
                composer.startReplaceGroup(2021512436);
                autoSubtitle = StringRes.format(!Objects.equals(appState.connection, connected) && !Objects.equals(appState.connection, Connecting.INSTANCE) ? R.string.location_auto_will_pick : R.string.location_auto_now, new Object[]{str}, composer);
                composer.end(false);
            } else if (list.size() > 1) {
                composer.startReplaceGroup(2021519120);
                autoSubtitle = StringRes.string(R.string.location_auto_many, composer);
                composer.end(false);
            } else {
                composer.startReplaceGroup(2021521271);
                autoSubtitle = StringRes.string(R.string.location_auto_one, composer);
                composer.end(false);
            }
            // The auto row is selected when the chosen server is the literal auto.
            boolean autoSelected = appState.server.equals("auto");
            Function1<Object, Object> argFunction = this.onSelect;
            boolean f = composer.changed(argFunction);
            Object remembered = composer.rememberedValue();
            EmptyMarker emptyMarker = ComposerEmpty.INSTANCE;
            // Builds the click lambda on first composition or when onSelect changes; otherwise the
            // stored one is reused.
            if (f || remembered == emptyMarker) {
                remembered = new TaggedLambda(argFunction, (byte) 23);
                composer.updateRememberedValue(remembered);
            }
            Components.optionRow(autoTitle, autoSubtitle, autoSelected, true, null, false, null, (ValueProvider) remembered, 0L, composer, 1797120, 256);
            composer.startReplaceGroup(2021532948);
            Iterator it = list.iterator();
            while (true) {
                boolean hasNext = it.hasNext();
                ColorBox badgeColor = null;
                if (!hasNext) {
                    break;
                }
                GroupState entry = (GroupState) it.next();
                PathStatus status = entry.status;
                String name = entry.title;
                String id = entry.id;
                Number count = entry.latency;
                int ordinal = status.ordinal();
                boolean showCount = this.showCount;
                String format;
                // Subtitle by status ordinal: 0 shows checking with showCount, or else the latency
                // if known; 1 shows the latency only with showCount, or else the autoNames text; 2
                // uses names; any other value ends through Errors.noWhenBranch.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            composer.startReplaceGroup(-1431783838);
                            composer.end(false);
                            Errors.noWhenBranch();
                            return null;
                        }
                        composer.startReplaceGroup(-1431773817);
                        composer.end(false);
                        int index = LocationUtils.nameIndex(name);
                        format = this.names[index];
                    } else {
                        composer.startReplaceGroup(-1435491569);
                        Number shown;
                        if (count != null && showCount) {
                            shown = count;
                        } else {
                            shown = null;
                        }
                        if (shown == null) {
                            composer.startReplaceGroup(-1435464507);
                            composer.end(false);
                            format = null;
                        } else {
                            composer.startReplaceGroup(-1435464506);
                            // For example, ordinal 1 with latency 42 and showCount true gives
                            // latency_ms formatted with 42; with showCount false the row falls
                            // back to the autoNames text.
                            format = StringRes.format(R.string.latency_ms, new Object[]{shown.intValue()}, composer);
                            composer.end(false);
                        }
                        if (format == null) {
                            int index = LocationUtils.nameIndex(name);
                            format = this.autoNames[index];
                        }
                        composer.end(false);
                    }
                } else {
                    composer.startReplaceGroup(-1431767519);
                    if (showCount) {
                        composer.startReplaceGroup(-1431767272);
                        format = StringRes.string(R.string.location_checking, composer);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1435023066);
                        if (count == null) {
                            composer.startReplaceGroup(-1435023067);
                            composer.end(false);
                            format = null;
                        } else {
                            composer.startReplaceGroup(-1435023066);
                            format = StringRes.format(R.string.latency_ms, new Object[]{count.intValue()}, composer);
                            composer.end(false);
                        }
                        composer.end(false);
                    }
                    composer.end(false);
                }
                PathStatus down = PathStatus.Down;
                // Down rows use the down colour and are disabled.
                long j = status == down ? Theme.downColor : Theme.defaultColor;
                boolean selected = appState.server.equals(id);
                boolean enabled;
                if (status != down) {
                    enabled = true;
                } else {
                    enabled = false;
                }
                int colorOrdinal = status.ordinal();
                // Badge colour: ordinal 2 gets down and 1 gets status; 0 gets auto with showCount,
                // or status when a latency exists; otherwise badgeColor stays null, as it is reset
                // on each loop pass.
                if (colorOrdinal != 0) {
                    if (colorOrdinal != 1) {
                        if (colorOrdinal != 2) {
                            Errors.noWhenBranch();
                            return null;
                        }
                        long downColor = Theme.downColor;
                        badgeColor = new ColorBox(downColor);
                    } else {
                        long statusColor = Theme.statusColor;
                        badgeColor = new ColorBox(statusColor);
                    }
                } else if (showCount) {
                    long autoColor = Theme.autoColor;
                    badgeColor = new ColorBox(autoColor);
                } else if (count != null) {
                    long statusColor = Theme.statusColor;
                    badgeColor = new ColorBox(statusColor);
                }
                // Active only for the entry whose id equals serverId while the connection is
                // Connected.
                boolean active = Objects.equals(appState.serverId, id) && Objects.equals(appState.connection, connected);
                String icon = LocationUtils.iconFor(id);
                // Keyed on both onSelect and the entry, so each row keeps a lambda for its own
                // entry.
                boolean changedEntry = composer.changed(argFunction) | composer.changed(entry);
                Object onClick = composer.rememberedValue();
                if (changedEntry || onClick == emptyMarker) {
                    onClick = new PairLambda(argFunction, entry, (byte) 18);
                    composer.updateRememberedValue(onClick);
                }
                Components.optionRow(name, format, selected, enabled, badgeColor, active, icon, (ValueProvider) onClick, j, composer, 0, 0);
            }
            composer.end(false);
            Integer num = this.errorRes;
            // The else branch opens its own group so the end call below closes a group in both
            // cases.
            if (num != null) {
                composer.startReplaceGroup(2021581893);
                Messages.errorText(StringRes.string(num, composer), null, composer, 0);
            } else {
                composer.startReplaceGroup(-1760747172);
            }
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
