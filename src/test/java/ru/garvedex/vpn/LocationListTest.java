/*
 * Checks how the location list renders rows for a given UiState: the automatic row's subtitle and,
 * for each group, its subtitle, status badge, whether it takes clicks and whether it is bold. Each
 * test publishes a state into VpnManager.state through show, then flattens a row into one
 * comparable string with row. The before step publishes two groups while idle and opens the list.
 * The after step writes a fresh empty state so the next test inherits no groups, access or
 * connection.
 */
package ru.garvedex.vpn;

import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import unnamed.Connected;
import unnamed.GroupState;
import unnamed.Idle;
import unnamed.PathStatus;
import unnamed.ProfileAccess;
import unnamed.RouteMode;
import unnamed.Theme;
import unnamed.UiState;
import unnamed.VpnManager;
import unnamed.VpnState;

import static org.junit.Assert.assertEquals;

/** The location list's rules (ServerListContent): the auto row's subtitle, each group's subtitle, badge and state. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LocationListTest {
    /**
     * Both groups start with an Unknown path status and no fourth value, so their rows carry no
     * measurement; below, a fourth value of 40 renders as "40 мс".
     */
    static final GroupState NL = new GroupState("nl", "Нидерланды", PathStatus.Unknown, null);
    static final GroupState DE = new GroupState("de", "Германия", PathStatus.Unknown, null);
    Ui ui;

    /** Shows what the state holds, as the service and the profile would publish it. */
    void show(VpnState connection, String serverId, GroupState... groups) {
        // Builds on the current state instead of a new one, so fields not passed here keep what
        // the app last published; the groups go in exactly in argument order.
        UiState old = (UiState) VpnManager.state.getValue();
        VpnManager.state.setValue(UiState.copy(old, connection, "auto", serverId, null, Arrays.asList(groups), null,
                ProfileAccess.Ok, null, false, false, null, null, true, null, false, 0x7fff & ~(1 | 2 | 4 | 16 | 64 | 4096)));
        // The assertions read views right after this call, so the new state must already be
        // rendered.
        Ui.settle();
    }

    @Before
    public void openLocations() {
        // With no link the activity opens normally; publishing two groups before opening the list
        // means both rows exist when a test starts.
        ui = new Ui(null);
        show(Idle.INSTANCE, null, NL, DE);
        ui.click("Локация");
    }

    @After
    public void reset() {
        // ProfileAccess.NoProfile and empty lists leave no profile behind for the next test class
        // that shares VpnManager's static state.
        VpnManager.state.setValue(new UiState(Idle.INSTANCE, "auto", null, null, Collections.emptyList(), null, ProfileAccess.NoProfile,
                null, false, false, RouteMode.RussiaDirect, Collections.emptyList(), false, Collections.emptyList(), false));
    }

    /** The row titled {@code title}: "subtitle · badge", with " · off" when it takes no click and " · bold" when active. */
    String row(String title) {
        TextView name = (TextView) ui.find(title);
        // The title sits in a column whose optional second child is the subtitle; the column sits
        // in the row and is followed by either a badge view or a CompoundButton.
        ViewGroup column = (ViewGroup) name.getParent();
        ViewGroup row = (ViewGroup) column.getParent();
        // A missing subtitle becomes the text "null" in the result, as the expected "null · none"
        // below shows.
        String subtitle = column.getChildCount() > 1 ? ((TextView) column.getChildAt(1)).getText().toString() : null;
        View next = row.getChildAt(row.indexOfChild(column) + 1);
        String badge = "none";
        // A CompoundButton right after the column means the row has no badge; any other view is a
        // badge whose background color gives its name, or "?" if it matches none of the three
        // theme colors.
        if (!(next instanceof CompoundButton)) {
            // The ARGB int is shifted into the high 32 bits, leaving the low bits zero, because
            // the Theme colors it is compared with are held in that form.
            long color = (long) ((GradientDrawable) next.getBackground()).getColor().getDefaultColor() << 32;
            badge = color == Theme.statusColor ? "up" : color == Theme.downColor ? "down" : color == Theme.autoColor ? "auto" : "?";
        }
        boolean bold = name.getTypeface() != null && (name.getTypeface().getStyle() & Typeface.BOLD) != 0;
        // Example: a disabled, non-bold row with a down badge gives "не отвечают · down · off".
        return subtitle + " · " + badge + (row.isEnabled() ? "" : " · off") + (bold ? " · bold" : "");
    }

    @Test
    public void autoRowNamesTheCurrentOrTheChoiceAhead() {
        // With nothing selected, two groups give the "best available" text and one group names the
        // single server; a remembered id shows as "Последний" while idle and as "Сейчас" while
        // connected.
        assertEquals("Лучший из доступных серверов · none", row("Автоматически"));
        show(Idle.INSTANCE, null, NL);
        assertEquals("Единственный сервер профиля · none", row("Автоматически"));
        show(Idle.INSTANCE, "nl", NL, DE);
        assertEquals("Последний: Нидерланды · none", row("Автоматически"));
        show(Connected.INSTANCE, "nl", NL, DE);
        assertEquals("Сейчас: Нидерланды · none", row("Автоматически"));
    }

    @Test
    public void groupsShowStatusCountAndBadge() {
        // Four groups cover each case: Unknown with no value, Unknown with 40, Up with 40, and
        // Down with no value.
        GroupState[] groups = {new GroupState("u", "Юг", PathStatus.Unknown, null), new GroupState("c", "Центр", PathStatus.Unknown, 40),
                new GroupState("nl", "NL-2", PathStatus.Up, 40), new GroupState("de", "Германия", PathStatus.Down, null)};
        show(Idle.INSTANCE, null, groups);
        // While idle, an Unknown group with no value has neither subtitle nor badge, a value alone
        // shows as milliseconds with an up badge, and a Down group also stops taking clicks.
        assertEquals("null · none", row("Юг"));
        assertEquals("40 мс · up", row("Центр"));
        assertEquals("доступен · up", row("NL-2"));
        assertEquals("не отвечают · down · off", row("Германия"));
        // while the tunnel runs, unknown groups are being checked and counts are shown
        show(Connected.INSTANCE, "nl", groups);
        // Unknown groups switch to "проверяется…" with the auto badge even when they hold a value;
        // the selected group nl is shown bold with its 40 ms.
        assertEquals("проверяется… · auto", row("Юг"));
        assertEquals("проверяется… · auto", row("Центр"));
        assertEquals("40 мс · up · bold", row("NL-2"));
    }
}
