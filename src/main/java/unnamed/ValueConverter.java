/*
 * One Function1 class whose behaviour is chosen by kind. Most branches rebuild an object from a
 * saved Integer, Float, Map or List form; list branches read elements by position and restore
 * nested parts through converters held in ft1, treating null, and in several branches
 * Boolean.FALSE, as an absent part. Other branches set semantics properties, draw a gradient
 * background, turn an address into text, build an object from composition locals, or list
 * text-processing activities filtered by export flag and permission.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.garvedex.vpn.GarvedexVpnService;

public final class ValueConverter implements Function1 {
    /**
     * Selects a switch branch; any value outside 0 to 28 takes the default branch.
     */
    public final byte kind;
    public ValueConverter(byte kind) { this.kind = kind; }

    public ValueConverter(ar1 source) {
        // The source is ignored; kind 11 always throws ya1 after its cast.
        this.kind = 11;
    }

    @Override
    public final Object invoke(Object value) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // These start as null so an absent optional part stays null; i is the loop counter in
        // branches 10 and 27.
        na2 na = null;
        Float f = null;
        Integer integer = null;
        bb2 bb = null;
        String s = null;
        b22 b = null;
        Object o1 = null;
        int i = 0;
        switch (kind) {
            case 0: {
                nx1.f((px1) value);
                return unit;
            }
            case 1: {
                px1 px = (px1) value;
                us0[] a1 = nx1.a;
                px.a(lx1.y, unit);
                return unit;
            }
            case 2: {
                of1 of = (of1) value;
                return de1.r(new StringBuilder("[").append(of.b).append(", "), of.c, ')');
            }
            case 3: {
                l9 a1 = ((i91) value).a;
                // a may be null, and then nothing is called.
                if (a1 != null) {
                    a1.a();
                }
                return unit;
            }
            case 4: {
                ((Long) value).getClass();
                return unit;
            }
            case 5: {
                Iterable iterable = (List) value;
                iterable.getClass();
                int j0 = fr.j0(iterable);
                ArrayList list = new ArrayList(j0);
                for (Object o : (Iterable) iterable) {
                    // Each string goes through tt1.valueOf, and the results are wrapped in ma1 in
                    // the same order.
                    list.add(tt1.valueOf((String) o));
                }
                return new ma1(list);
            }
            case 6: {
                s70 canvas = (s70) value;
                canvas.getClass();
                long d = canvas.d();
                // Stops at positions 0 and 1 take the first two colours of backgroundGradient, so
                // that list needs at least two entries.
                lf1[] lfs = new lf1[2];
                Float f1 = 0.0f;
                List g3 = AppTheme.backgroundGradient;
                Object o2 = g3.get(0);
                lfs[0] = new lf1(f1, o2);
                Float f2 = 1.0f;
                Object o3 = g3.get(1);
                lfs[1] = new lf1(f2, o3);
                s70.l(canvas, sc1.r(145.0f, d, re2.R(lfs)), 0L, 0L, 0.0f, null, 126);
                long h3 = AppTheme.backgroundGradientTopLine;
                long d1 = canvas.d();
                float z = canvas.z(1.0f);
                // Packs two floats into one long: the upper 32 bits keep the upper half of d1 and
                // the lower 32 bits hold z, so an upper half of 400f (0x43C80000) and z = 2f
                // (0x40000000) give 0x43C8000040000000.
                long l = Float.floatToRawIntBits(Float.intBitsToFloat((int) (d1 >> 32)));
                s70.c0(canvas, h3, Float.floatToRawIntBits(z) & 4294967295L | l << 32, 0.0f, 122);
                return unit;
            }
            case 7: {
                px1 px = (px1) value;
                px.getClass();
                us0[] a1 = nx1.a;
                px.a(lx1.h, unit);
                return unit;
            }
            case 8: {
                InetAddress address = (InetAddress) value;
                int defaultState = GarvedexVpnService.STATE_NONE;
                String hostAddress = address.getHostAddress();
                // getHostAddress() may return null, which becomes an empty string.
                return hostAddress == null ? "" : hostAddress;
            }
            case 9: {
                LocalMap eh = (LocalMap) value;
                int a1 = w8.a;
                ProvidableCompositionLocal b1 = g7.b;
                eh.getClass();
                Context context = (Context) xq0.A(eh, b1);
                DensityScale k = (DensityScale) xq0.A(eh, dv.h);
                ne1 ne = (ne1) xq0.A(eh, oe1.a);
                // c8 is built only when the oe1.a local holds a value; otherwise null is returned.
                if (ne != null) {
                    long a2 = ne.a;
                    gf1 b2 = ne.b;
                    o1 = new c8(context, k, a2, b2);
                }
                return o1;
            }
            case 10: {
                Context context = (Context) value;
                // Asks the package manager for activities that handle PROCESS_TEXT on plain text.
                List<ResolveInfo> list = context.getPackageManager()
                        .queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT")
                                .setType("text/plain"), 0);
                int size = list.size();
                ArrayList list1 = new ArrayList(size);
                int size1 = list.size();
                for (; i < size1; i++) {
                    Object o2;
                    Object o3 = o2 = list.get(i);
                    ResolveInfo info = (ResolveInfo) o2;
                    // Activities from this app are kept as they are; others must be exported and
                    // either need no permission or one this app holds (0 is PERMISSION_GRANTED).
                    if (!context.getPackageName().equals(info.activityInfo.packageName)) {
                        ActivityInfo activityInfo = info.activityInfo;
                        if (!activityInfo.exported) {
                            continue;
                        }
                        String permission = activityInfo.permission;
                        if (permission != null && context.checkSelfPermission(permission) != 0) {
                            continue;
                        }
                    }
                    list1.add(o3);
                }
                return list1;
            }
            case 11: {
                ((s00) value).getClass();
                throw new ya1(0);
            }
            case 12: {
                Map map = (Map) value;
                return new js1(map);
            }
            // Identity: returns its argument unchanged.
            case 13: return value;
            case 14: {
                value.getClass();
                List list = (List) value;
                Object o2 = list.get(0);
                Function1 i1 = (Function1) ft1.h.secondary;
                Boolean b1 = Boolean.FALSE;
                // Each of the four slots is null when it holds FALSE or null, or is otherwise
                // restored through the converter in ft1.h; the list needs at least four elements.
                b22 b2 = Objects.equals(o2, b1) || o2 == null ? null : (b22) i1.invoke(o2);
                Object o3 = list.get(1);
                b22 b3 = Objects.equals(o3, b1) || o3 == null ? null : (b22) i1.invoke(o3);
                Object o4 = list.get(2);
                b22 b4 = Objects.equals(o4, b1) || o4 == null ? null : (b22) i1.invoke(o4);
                Object o5 = list.get(3);
                if (!Objects.equals(o5, b1) && o5 != null) {
                    b = (b22) i1.invoke(o5);
                    o1 = b;
                }
                // The only branch that breaks out instead of returning, so its na2 leaves through
                // the final return value.
                value = new na2(b2, b3, b4, b);
                break;
            }
            case 15: {
                value.getClass();
                List list = (List) value;
                // Element 1 is an optional list restored through ft1.a; element 0 is a required
                // String.
                Object o2 = list.get(1);
                SettingsHolder a1 = ft1.a;
                List list1 = Objects.equals(o2, Boolean.FALSE) || o2 == null?
                        null : (List) ((Function1) a1.secondary).invoke(o2);
                Object o3 = list.get(0);
                if (o3 != null) {
                    s = (String) o3;
                    o1 = s;
                }
                // o1 is still null if element 0 was null, so this throws NullPointerException.
                o1.getClass();
                return new ed(list1, s);
            }
            case 16: {
                value.getClass();
                int intValue = (Integer) value;
                return new t82(intValue);
            }
            case 17: {
                value.getClass();
                List list = (List) value;
                // Any Number works, so [1, 2.5] becomes z92(1.0, 2.5).
                float floatValue = ((Number) list.get(0)).floatValue();
                float floatValue1 = ((Number) list.get(1)).floatValue();
                return new z92(floatValue, floatValue1);
            }
            case 18: {
                value.getClass();
                List list = (List) value;
                Object c = aa2.c;
                Object o2 = list.get(0);
                cb2[] b1 = bb2.b;
                Function1 h = ft1.v.h;
                Boolean b2 = Boolean.FALSE;
                // The result is unused: only null counts as absent here, and FALSE is passed to h
                // like any other value.
                Objects.equals(o2, b2);
                bb2 bb1;
                if (o2 != null) {
                    bb1 = (bb2) h.invoke(o2);
                } else {
                    bb1 = null;
                }
                // A null first element ends here with NullPointerException.
                bb1.getClass();
                long a1 = bb1.a;
                Object o3 = list.get(1);
                Objects.equals(o3, b2);
                if (o3 != null) {
                    bb = (bb2) h.invoke(o3);
                    o1 = bb;
                }
                o1.getClass();
                long a2 = bb.a;
                return new aa2(a1, a2);
            }
            case 19: {
                Object h = uf0.h;
                value.getClass();
                int intValue = (Integer) value;
                return new uf0(intValue);
            }
            case 20: {
                value.getClass();
                float floatValue = ((Float) value).floatValue();
                return new xi(floatValue);
            }
            case 21: {
                value.getClass();
                List list = (List) value;
                Object o2 = list.get(0);
                Number number;
                if (o2 != null) {
                    number = (Integer) o2;
                } else {
                    number = null;
                }
                number.getClass();
                int intValue = number.intValue();
                Object o3 = list.get(1);
                if (o3 != null) {
                    integer = (Integer) o3;
                    o1 = integer;
                }
                o1.getClass();
                // Both elements must be non-null Integers; ms0.e combines them into the long that
                // ra2 holds.
                long e = ms0.e(intValue, integer.intValue());
                return new ra2(e);
            }
            case 22: {
                value.getClass();
                List list = (List) value;
                Object d = vy1.d;
                Object o2 = list.get(0);
                int h = lr.h;
                Boolean b1 = Boolean.FALSE;
                Objects.equals(o2, b1);
                lr lr1;
                if (o2 != null) {
                    // FALSE maps to the fixed value lr.g, and an Integer is converted through
                    // sl2.b.
                    if (Objects.equals(o2, Boolean.FALSE)) {
                        long g1 = lr.g;
                        lr1 = new lr(g1);
                    } else {
                        long b2 = sl2.b((Integer) o2);
                        lr1 = new lr(b2);
                    }
                } else {
                    lr1 = null;
                }
                lr1.getClass();
                long a1 = lr1.a;
                Object o3 = list.get(1);
                et1 x = ft1.x;
                Objects.equals(o3, b1);
                lb1 lb;
                if (o3 != null) {
                    lb = (lb1) x.h.invoke(o3);
                } else {
                    lb = null;
                }
                lb.getClass();
                long a2 = lb.a;
                Object o4 = list.get(2);
                // The third element must be a non-null Float.
                if (o4 != null) {
                    f = (Float) o4;
                    o1 = f;
                }
                o1.getClass();
                float floatValue = f.floatValue();
                return new vy1(a1, a2, floatValue);
            }
            case 23: {
                value.getClass();
                int intValue = (Integer) value;
                return new s72(intValue);
            }
            case 24: {
                value.getClass();
                List list = (List) value;
                Object o2 = list.get(0);
                String s1;
                if (o2 != null) {
                    s1 = (String) o2;
                } else {
                    s1 = null;
                }
                // Element 0 is required; element 1 is optional, and FALSE or null leaves na null.
                s1.getClass();
                Object o3 = list.get(1);
                SettingsHolder i1 = ft1.i;
                if (!Objects.equals(o3, Boolean.FALSE) && o3 != null) {
                    na = (na2) ((Function1) i1.secondary).invoke(o3);
                    o1 = na;
                }
                return new yy0(s1, na);
            }
            case 25: {
                value.getClass();
                int intValue = (Integer) value;
                return new v82(intValue);
            }
            case 26: {
                value.getClass();
                int intValue = (Integer) value;
                return new wm0(intValue);
            }
            case 27: {
                value.getClass();
                List list = (List) value;
                int size = list.size();
                ArrayList list1 = new ArrayList(size);
                int size1 = list.size();
                for (; i < size1; i++) {
                    Object o2 = list.get(i);
                    SettingsHolder b1 = ft1.b;
                    dd entry;
                    // Every element must restore to a non-null dd; a FALSE or null element throws
                    // at the getClass() check below.
                    if (Objects.equals(o2, Boolean.FALSE) || o2 == null) {
                        entry = null;
                    } else {
                        entry = (dd) ((Function1) b1.secondary).invoke(o2);
                    }
                    entry.getClass();
                    list1.add(entry);
                }
                return list1;
            }
            case 28: {
                value.getClass();
                int intValue = (Integer) value;
                return new sf0(intValue);
            }
            // Covers every kind value not matched above and wraps the Integer in tf0.
            default: {
                value.getClass();
                int intValue = (Integer) value;
                return new tf0(intValue);
            }
        }

        return value;
    }
}
