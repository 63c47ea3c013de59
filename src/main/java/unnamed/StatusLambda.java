/*
 * Composable body with two modes picked by the constructor. Mode 0 draws the direct-sites screen:
 * title, intro text, a text field bound to context, an error line from vf1.g(), an add button and
 * a card listing entries from state. Mode 1 draws a profile row telling when the profile was last
 * refreshed (today, yesterday or a full date) and a remove row in the error colour. Callbacks live
 * in composer slots and are rebuilt only when their inputs change or the slot is empty.
 */
package unnamed;

import android.content.Context;
import android.text.format.DateFormat;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import ru.garvedex.vpn.R;

public final class StatusLambda implements yh0 {
    /**
     * 0 from the first constructor, 1 from the second; invoke treats any value other than 0 as the
     * profile mode.
     */
    public final byte kind;
    /**
     * Mode 0 reads it as the typed site text; mode 1 only hands it to the remove click.
     */
    public final MutableState<Object> context;
    /**
     * A vf1 in mode 0 and a Context in mode 1; invoke casts it to match.
     */
    public final Object owner;
    public final UiState state;

    public StatusLambda(MutableState<Object> context, vf1 owner, UiState state) {
        this.kind = 0;
        VpnManager vpn = VpnManager.INSTANCE;
        this.context = context;
        this.owner = owner;
        this.state = state;
    }

    public StatusLambda(UiState state, Context owner, MutableState<Object> context) {
        this.kind = 1;
        this.state = state;
        this.owner = owner;
        this.context = context;
    }

    @Override
    public final Object invoke(Object receiver, Object composer, Object changed) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // Compared with the result of L() to tell that a slot holds no callback yet.
        dq empty = ou.a;
        Long timeMillis = null;
        MutableState<Object> ctx = this.context;
        Object owner = this.owner;
        UiState state = this.state;
        switch (kind) {
            case 0: {
                vf1 vf = (vf1) owner;
                VpnManager vpn = VpnManager.INSTANCE;
                bs bsValue = (bs) receiver;
                Composer pi = (Composer) composer;
                int intValue = (Integer) changed;
                bsValue.getClass();
                // The second argument is false only when, among bits 0x11, just 16 is set: changed
                // = 16 gives false, changed = 17 gives true.
                if (pi.O(intValue & 1, (intValue & 0x11) != 16)) {
                    ScreenParts.largeTitle(ms0.z(R.string.direct_title, pi), null, pi, 0);
                    String s = ms0.z(R.string.direct_text, pi);
                    long l1 = AppTheme.directSitesIntroTextSize;
                    long l2 = AppTheme.directSitesIntroColor;
                    float f = AppTheme.directSitesIntroTopPadding;
                    float f1 = AppTheme.directSitesIntroBottomPadding;
                    y41 emptyModifier = y41.a;
                    ha2.b(s, w00.W(emptyModifier, 0.0F, f, 0.0F, f1, 5), l2, l1, null, 0L, null, 0L, 0, false, 0, 0, null, pi, 0, 262120);
                    String value = (String) ctx.getValue();
                    // The text-change handler is rebuilt when the text state or the vf1 instance
                    // differs from what the composer last saw.
                    boolean z = pi.f(ctx) | pi.f(vf);
                    Object o3 = pi.L();
                    if (z || o3 == empty) {
                        o3 = new SiteTextChange(ctx, vf, (byte) 13);
                        pi.g0(o3);
                    }
                    Function1 onValue = (Function1) o3;
                    String s1 = ms0.z(R.string.direct_hint, pi);
                    // The action used by the field also depends on state and VpnManager, so a
                    // change in any of the four rebuilds it.
                    boolean z1 = pi.f(ctx) | pi.f(vf) | pi.h(state) | pi.h(vpn);
                    Object o4 = pi.L();
                    if (z1 || o4 == empty) {
                        o4 = new AddSiteAction(state, ctx, vf, (byte) 0);
                        pi.g0(o4);
                    }
                    re2.h(value, onValue, s1, null, false, 0, 0, 0, (ValueProvider) (ii0) o4, pi, 0, 248);
                    String s2;
                    // vf1.g() yields a string resource id; 0 means no message and s2 stays null,
                    // with each branch opening its own group under a distinct key.
                    if (vf.g() != 0) {
                        pi.W(1009933548);
                        s2 = ms0.z(vf.g(), pi);
                        pi.p(false);
                    } else {
                        pi.W(1243195174);
                        pi.p(false);
                        s2 = null;
                    }
                    Object o5 = pi.L();
                    // This semantics block captures no inputs, so it is created once and reused.
                    if (o5 == empty) {
                        o5 = new SemanticsBlock((byte) 15);
                        pi.g0(o5);
                    }
                    re2.e(s2, true, ex1.a(emptyModifier, (Function1) o5), pi, 48);
                    String s3 = ms0.z(R.string.direct_add, pi);
                    boolean z2 = pi.f(ctx) | pi.f(vf) | pi.h(state);
                    boolean z3 = pi.h(vpn) | z2;
                    Object o6 = pi.L();
                    if (z3 || o6 == empty) {
                        // Same action type as the field's, built with mode byte 1 instead of 0.
                        o6 = new AddSiteAction(state, ctx, vf, (byte) 1);
                        pi.g0(o6);
                    }
                    // The button's enabled flag is the negation of m32.P on the current text.
                    FactoryCalls.tertiaryButton(s3, (ValueProvider) (ii0) o6, null, !m32.P((String) ctx.getValue()), pi, 0, 4);
                    h21.b(pi, Reporter.y(emptyModifier, AppTheme.directSitesListSpacing));
                    FactoryCalls.sectionCard(null, FactoryCalls.rememberLambda(-938289737, new ListContent(state), pi), pi, 48);
                } else {
                    pi.R();
                }
                return unit;
            }
            default: {
                Context context = (Context) owner;
                Object bsRaw = receiver;
                Composer pi = (Composer) composer;
                int intValue = (Integer) changed;
                ((bs) bsRaw).getClass();
                if (pi.O(intValue & 1, (intValue & 0x11) != 16)) {
                    // A null info and a null refreshedAt both lead to the never text.
                    ProfileInfo f = state.info;
                    String s = ms0.z(R.string.profile_row, pi);
                    if (f != null) {
                        timeMillis = f.refreshedAt;
                    }
                    context.getClass();
                    String string;
                    if (timeMillis == null) {
                        string = context.getString(R.string.never);
                        string.getClass();
                    } else {
                        String timeText = DateFormat.getTimeFormat(context).format(new Date(timeMillis.longValue()));
                        Calendar instance = Calendar.getInstance();
                        instance.setTimeInMillis(timeMillis);
                        Calendar instance1 = Calendar.getInstance();
                        Calendar instance2 = Calendar.getInstance();
                        // Field 6 is DAY_OF_YEAR; stepping back one day also rolls the year, so on
                        // January 1 this becomes December 31 of the year before.
                        instance2.add(6, -1);
                        instance1.getClass();
                        // Field 1 is YEAR; the same year and day of year means the refresh
                        // happened today.
                        if (instance.get(1) == instance1.get(1) && instance.get(6) == instance1.get(6)) {
                            string = context.getString(R.string.today_at, timeText);
                            string.getClass();
                        } else if (instance.get(1) == instance2.get(1) && instance.get(6) == instance2.get(6)) {
                            string = context.getString(R.string.yesterday_at, timeText);
                            string.getClass();
                        } else {
                            Object[] os = new Object[2];
                            long longValue = timeMillis;
                            // The date part always uses the Russian locale with the best pattern
                            // for day, abbreviated month and year, while the time part follows the
                            // time format taken from context.
                            Locale locale = Locale.forLanguageTag("ru");
                            String dateText = (String) (os[0] = new SimpleDateFormat(DateFormat.getBestDateTimePattern(locale, "dMMMy"), locale).format(new Date(longValue)));
                            os[1] = timeText;
                            dateText.getClass();
                            // The date fills the first placeholder and the time the second.
                            string = context.getString(R.string.date_time, os);
                            string.getClass();
                        }
                    }
                    // The computed text fills profile_refreshed_at as the row subtitle;
                    // ProfileExpiryText gets the same info, which may be null.
                    FactoryCalls.settingsRow(s, null, ms0.A(R.string.profile_refreshed_at, new Object[]{string}, pi), 0L, null, null, null, null, false, FactoryCalls.rememberLambda(-491393022, new ProfileExpiryText(context, f, (byte) 4), pi), pi, 805306368, 506);
                    FactoryCalls.divider(0, pi);
                    String s1 = ms0.z(R.string.profile_remove, pi);
                    long f1 = AppTheme.error;
                    Object o3 = pi.L();
                    // The remove click is built only while the slot is empty, so it keeps the
                    // first state holder it captured.
                    if (o3 == empty) {
                        o3 = new RemoveProfileClick(ctx, (byte) 7);
                        pi.g0(o3);
                    }
                    FactoryCalls.settingsRow(s1, null, null, f1, (ValueProvider) o3, null, null, null, false, null, pi, 24576, 998);
                } else {
                    pi.R();
                }
                return unit;
            }
        }
    }
}
