/*
 * Draws the app's screens by driving a Composer directly. Each screen function takes the UI state
 * plus Action or Callback handlers and emits nodes through UiEmit and ComposeFactory, with the
 * small extensions at the top wrapping the calls they repeat. Every conditional part opens a
 * replace group with its own key on each branch and closes it afterwards, so the group structure
 * has the same shape whichever branch runs. State that must outlive recomposition is held with
 * keep, and the add-profile screen runs its work through launched effects keyed on the pending
 * link and the busy flag.
 */
package unnamed

import android.content.Context
import android.os.Build
import kotlinx.coroutines.CoroutineScope
import ru.garvedex.vpn.MainActivity
import ru.garvedex.vpn.R

// The app's destinations as VpnScreenContent calls them: (what it hands in..., composer, changed).

@Suppress("UNCHECKED_CAST")
internal fun <T> Composer.keep(key: Any?, init: () -> T): T {
    // changed(key) stores the key in this position's slot and reports whether it differs from the
    // last one, so a new key rebuilds the value even when one is kept.
    val changed = changed(key)
    var value = rememberedValue()
    // The value is built on first composition, while the slot still holds ComposerEmpty, or after
    // a key change; otherwise the stored value is returned, so keep(null) builds once per call
    // position.
    if (changed || value === ComposerEmpty.INSTANCE) {
        value = init()
        updateRememberedValue(value)
    }
    // The cast is unchecked: it holds only while each call position always asks for the same type.
    return value as T
}

/**
 * With no arguments the plain string is read; with arguments the resource is formatted, e.g.
 * about_version filled with the package's versionName.
 */
internal fun Composer.str(id: Int, vararg args: Any?): String =
    if (args.isEmpty()) StringRes.string(id, this) else StringRes.format(id, arrayOf(*args), this)

internal fun Composer.label(text: String, size: Float = 16f, color: Long = AppTheme.textPrimary, bold: Boolean = false) =
    UiEmit.leaf(this, null, null, NodeContent.Text(text, color, size, bold, Int.MAX_VALUE))

/**
 * null passes through as null, so optional handlers such as row's are forwarded as they are, while
 * the button helpers assert non-null with !!.
 */
internal fun click(action: (() -> Any?)?): ih0? = if (action == null) null else ih0 { action.invoke() }

/** A scrolling page: the header (with a back arrow when there is somewhere to go back to), then the body. */
internal inline fun Composer.page(title: String, noinline back: (() -> Any?)?, body: Composer.() -> Unit) {
    // The outer column fills the screen and scrolls, and the header is emitted inside it, so the
    // title scrolls away with the body.
    UiEmit.open(this, LayoutPolicy.column(0, 0f), LayoutModifiers.fillMaxSize.then(Modifier.Scroll()), null)
    // With a back handler the header is the titled bar with a back arrow; without one it is a
    // large padded title. Each branch has its own group key, so switching between them replaces
    // the header's slots instead of reusing them.
    if (back != null) {
        startReplaceGroup(-1106428473)
        ScreenParts.screenTitle(title, click(back), this, 0)
    } else {
        startReplaceGroup(-1106426091)
        ScreenParts.largeTitle(title, LayoutModifiers.padding(null, AppTheme.contentPadding, AppTheme.contentPadding, AppTheme.contentPadding, 0f), this, 0)
    }
    endGroup(false)
    UiEmit.open(this, LayoutPolicy.column(0, AppTheme.itemSpacing), LayoutModifiers.padding(LayoutModifiers.fillMaxWidth, AppTheme.contentPadding, AppTheme.smallSpacing), null)
    body()
    // Two closes for the two opens: the body column first, then the scrolling page column.
    endGroup(true)
    endGroup(true)
}

/** A settings row: title, optional subtitle, optional click. */
internal fun Composer.row(title: String, subtitle: String?, onClick: (() -> Any?)?) {
    // The mask settingsRow receives last: 8, 0x20, 0x40, 0x80 and 0x200 are always set, 4 is added
    // with no subtitle and 0x10 with no click. E.g. a subtitle with no click gives 0x2F8, a click
    // with no subtitle 0x2EC.
    val defaults = 8 or 0x20 or 0x40 or 0x80 or 0x200 or (if (subtitle == null) 4 else 0) or (if (onClick == null) 0x10 else 0)
    ComposeFactory.settingsRow(title, y41.a, subtitle, 0L, click(onClick), null, null, null, true, null, this, 0, defaults)
}

/** A card around the content (a column). */
internal fun Composer.card(key: Int, content: Composer.() -> Unit) {
    // Wraps content as the three-argument lambda sectionCard takes: the first and third arguments
    // are ignored and content runs on the second, the Composer; each call site passes its own key.
    ComposeFactory.sectionCard(y41.a, ComposeFactory.rememberLambda(key, { _: Any?, c: Any?, _: Any? -> (c as Composer).content() }, this), this, 0)
}

internal fun Composer.button(text: String, onClick: () -> Any?, enabled: Boolean = true) =
    ComposeFactory.secondaryButton(text, click(onClick)!!, y41.a, enabled, this, 0, 0)

internal fun Composer.quietButton(text: String, onClick: () -> Any?, enabled: Boolean = true) =
    ComposeFactory.tertiaryButton(text, click(onClick)!!, y41.a, enabled, this, 0, 4)

/** The chosen location's title: "auto" or a group of the profile. */
internal fun Composer.locationName(state: UiState): String =
    (state.groups as List<*>).firstOrNull { (it as GroupState).id == state.server }?.let { (it as GroupState).title }
        ?: str(R.string.location_auto)

/**
 * A Failed connection shows its own text when it carries one; any other unlisted state, Idle
 * included, reads as idle.
 */
internal fun Composer.statusText(state: UiState): String = when (val connection = state.connection) {
    is Connecting -> str(R.string.status_connecting)
    is Connected -> str(R.string.status_connected)
    is Stalled -> str(R.string.status_stalled)
    is NoNetwork -> str(R.string.status_no_network)
    is Failed -> connection.text ?: str(R.string.status_failed)
    else -> str(R.string.status_idle)
}

object MainScreenUi {
    /** Home: the top bar (settings, with the support badge), status, the connect toggle, the location, the update offer. */
    @JvmStatic
    fun mainScreen(state: UiState, toggle: Action, locations: Action, settings: Action, update: Action, showMessage: Callback,
                   composer: Composer, changed: Int) {
        ComposeFactory.topBar(0, click(settings)!!, composer, null, state.unread)
        UiEmit.open(composer, LayoutPolicy.column(0, AppTheme.itemSpacing), LayoutModifiers.padding(LayoutModifiers.fillMaxWidth, AppTheme.contentPadding, AppTheme.contentPadding), null)
        val connection = state.connection
        val status = composer.statusText(state)
        val failed = connection is Failed
        // Failed status is drawn in the error colour and failed goes to clickable, whose handler
        // passes the shown status text to showMessage.
        UiEmit.leaf(composer, null, Clickables.clickable(null, failed, null, null, { showMessage.invoke(status) }, 0),
            NodeContent.Text(status, if (failed) AppTheme.error else AppTheme.textPrimary, 22f, true, Int.MAX_VALUE))
        // Any state but Idle and Failed counts as active, e.g. Connecting or NoNetwork, and the
        // button then offers disconnect; both branches call the same toggle.
        val active = !(connection is Idle || connection is Failed)
        if (active) {
            composer.startReplaceGroup(-2034712338)
            ComposeFactory.primaryButton(composer.str(R.string.disconnect), click(toggle)!!, y41.a, true, composer, 0)
        } else {
            composer.startReplaceGroup(-2034709721)
            composer.button(composer.str(R.string.connect), toggle)
        }
        composer.endGroup(false)
        composer.card(-1592213009) { row(str(R.string.location_title), locationName(state), locations) }
        // The update card shows only while the state holds an update url; the other branch opens
        // an empty group with its own key so both leave one group to close.
        if (state.updateUrl != null) {
            composer.startReplaceGroup(-2034700312)
            composer.card(-1592202871) { row(str(R.string.update_offer), str(R.string.update_offer_text), update) }
        } else {
            composer.startReplaceGroup(-2034698111)
        }
        composer.endGroup(false)
        // Closes the column opened at the top of this function.
        composer.endGroup(true)
    }
}

object ActivityScreenUi {
    /**
     * Welcome / adding a profile: a pasted link or a QR code (MainActivity's scanner) is added in the background; a
     * pending garvedex:// link is added at once. Added while opened over another screen, it goes back.
     */
    @JvmStatic
    fun activityScreen(activity: MainActivity, back: Action?, help: Action, profileHelp: Action, link: String,
                       onLinkHandled: Action, composer: Composer, changed: Int) {
        // keep(null) builds each holder once, so the scope and the four mutable values survive
        // recomposition and launched work keeps the same scope.
        val scope = composer.keep(null) { sl2.v(composer) } as CoroutineScope
        val text = composer.keep(null) { MutableValue("") }
        val message = composer.keep(null) { MutableValue(null) }
        val busy = composer.keep(null) { MutableValue(false) }
        // submitted records that an add or a scan was started; the busy effect below needs it to
        // tell a finished add from the screen's idle start.
        val submitted = composer.keep(null) { MutableValue(false) }
        // Read here, while a Composer is at hand, because onFailure runs later outside
        // composition.
        val failedText = composer.str(R.string.add_failed)
        val onFailure: Function0 = { message.value = failedText }
        // Every add, typed, pasted or from a link, marks submitted and hands the text to
        // ScanHandling.onCodeScanned with the shared scope and holders.
        val add: (String) -> Unit = {
            submitted.value = true
            ScanHandling.onCodeScanned(scope, message, busy, onFailure, it)
        }
        // Keyed on link, so it reruns when a new link arrives: a non-empty link fills the field,
        // is reported through onLinkHandled and is added at once; an empty link does nothing.
        ComposeUtils.launchedEffect(composer.keep(link) {
            val block: suspend CoroutineScope.() -> Unit = {
                if (link.isNotEmpty()) {
                    text.value = link
                    onLinkHandled.invoke()
                    add(link)
                }
            }
            block
        }, composer, link)
        val isBusy = busy.value == true
        // Keyed on isBusy, so it runs each time busy flips. It goes back only when work is done,
        // an add was submitted, no message is set and a back handler exists: busy true to false
        // with message null goes back, a failure text keeps the screen.
        ComposeUtils.launchedEffect(composer.keep(isBusy) {
            val block: suspend CoroutineScope.() -> Unit = {
                if (!isBusy && submitted.value == true && message.value == null && back != null) {
                    submitted.value = false
                    back.invoke()
                }
            }
            block
        }, composer, isBusy)
        val cameraText = composer.str(R.string.camera_unavailable)
        // A back handler means the screen was opened over another one, so it is titled as adding a
        // profile; otherwise it is the welcome.
        composer.page(composer.str(if (back != null) R.string.add_profile_title else R.string.welcome_title), back) {
            label(str(R.string.welcome_text), 14f, AppTheme.textSecondary)
            re2.h(text.value as String, { value: Any? -> text.value = value }, str(R.string.link_hint),
                LayoutModifiers.fillMaxWidth, false, 1, 3, 4000, null, this, 0, 16)
            // Add is enabled only when nothing is running and the field holds non-blank text.
            button(str(R.string.add), { add(text.value as String) }, !isBusy && (text.value as String).isNotBlank())
            quietButton(str(R.string.scan_qr), {
                // submitted is set before the scan is launched, so the busy effect can go back
                // once the scanned add ends; the camera handler shows cameraText, read earlier for
                // the same reason as failedText.
                submitted.value = true
                CoroutineBuilders.launch(scope, null, null,
                    QrScanLambda(activity, { message.value = cameraText }, scope, message, busy, onFailure, null), 3)
            }, !isBusy)
            // Each branch opens its own group key; the empty else keeps the group count the same.
            if (isBusy) {
                startReplaceGroup(-1288126604)
                label(str(R.string.adding), 14f, AppTheme.textSecondary)
            } else {
                startReplaceGroup(-1288124483)
            }
            endGroup(false)
            val shown = message.value
            if (shown != null) {
                startReplaceGroup(-1288120991)
                Messages.errorText(shown as String, null, this, 0)
            } else {
                startReplaceGroup(-1288118769)
            }
            endGroup(false)
            card(-1288114035) {
                row(str(R.string.where_profile), null, profileHelp)
                ComposeFactory.divider(0, this)
                row(str(R.string.help_title), null, help)
            }
        }
    }
}

object ScreensUi {
    /** Revoked: access to the profile is closed; the one way on is adding a new profile. */
    @JvmStatic
    fun forwardScreen(addProfile: Action, composer: Composer, changed: Int) {
        // A null back gives the large title with no arrow, so adding a new profile is the only way
        // on.
        composer.page(composer.str(R.string.revoked_title), null) {
            label(str(R.string.revoked_text), 14f, AppTheme.textSecondary)
            button(str(R.string.add_profile_title), addProfile)
        }
    }

    /** Profile: how long the profile is valid, and a refresh now. */
    @JvmStatic
    fun entryScreen(expiresAt: Long?, back: Action, refresh: Action, composer: Composer, changed: Int) {
        composer.page(composer.str(R.string.profile_row), back) {
            val context = StringRes.context(this)
            // Falls back to profile_no_expiry when expiryText returns null.
            label(ProfileInfo.expiryText(context, expiresAt) ?: str(R.string.profile_no_expiry))
            button(str(R.string.profile_refresh_now), refresh)
        }
    }

    /**
     * Locations: "auto" and the profile's groups with their checks (latencies and "checking" while the tunnel runs, which
     * can measure again); picking one selects it and goes back.
     */
    @JvmStatic
    fun pingScreen(state: UiState, select: Callback, back: Action, measure: Action, composer: Composer, changed: Int) {
        composer.page(composer.str(R.string.locations_title), back) {
            val groups = state.groups as List<*>
            // The highlighted group matches state.serverId, while locationName matches
            // state.server; null when no group matches.
            val active = groups.firstOrNull { (it as GroupState).id == state.serverId } as GroupState?
            val resources = StringRes.context(this).resources
            // no_locations is passed only for an empty group list; the last argument is the same
            // running test as home's toggle, neither Idle nor Failed.
            val list = ServerListContent(active?.title, state, groups, select as Function1,
                if (groups.isEmpty()) R.string.no_locations else null,
                resources.getStringArray(R.array.location_up), resources.getStringArray(R.array.location_down),
                !(state.connection is Idle || state.connection is Failed))
            ComposeFactory.sectionCard(y41.a, ComposeFactory.rememberLambda(-1779164447, list, this), this, 0)
            quietButton(str(R.string.measure_again), measure)
        }
    }

    @JvmStatic
    fun aboutScreen(back: Action, composer: Composer, changed: Int) {
        composer.page(composer.str(R.string.about_title), back) {
            val context = StringRes.context(this)
            label(str(R.string.app_name), 20f, AppTheme.textPrimary, true)
            label(str(R.string.about_version, context.packageManager.getPackageInfo(context.packageName, 0).versionName), 14f, AppTheme.textSecondary)
            label(str(R.string.about_text), 14f, AppTheme.textSecondary)
        }
    }

    @JvmStatic
    fun helpScreen(back: Action, composer: Composer, changed: Int) {
        composer.page(composer.str(R.string.help_title), back) { label(str(R.string.help_text), 14f, AppTheme.textPrimary) }
    }

    /** The VPN consent (Permission; PermissionLost when another VPN app took it): allow, or not now (home). */
    @JvmStatic
    fun confirmScreen(lost: Boolean, back: Action, allow: Action, cancel: Action, composer: Composer, changed: Int) {
        composer.page(composer.str(if (lost) R.string.permission_lost_title else R.string.permission_title), back) {
            label(str(if (lost) R.string.permission_lost_text else R.string.permission_text), 14f, AppTheme.textSecondary)
            button(str(R.string.allow), allow)
            quietButton(str(R.string.not_now), cancel)
        }
    }

    /** Where a profile comes from. */
    @JvmStatic
    fun twoActionScreen(back: Action, done: Action, composer: Composer, changed: Int) {
        composer.page(composer.str(R.string.profile_help_title), back) {
            label(str(R.string.profile_help_text), 14f, AppTheme.textPrimary)
            button(str(R.string.understood), done)
        }
    }

    /** The update offer: install now or later. */
    @JvmStatic
    fun threeActionScreen(back: Action, install: Action, later: Action, composer: Composer, changed: Int) {
        composer.page(composer.str(R.string.update_title), back) {
            label(str(R.string.update_text), 14f, AppTheme.textPrimary)
            button(str(R.string.install), install)
            quietButton(str(R.string.later), later)
        }
    }
}

object SettingsScreenUi {
    /**
     * Settings: route mode and the direct sites, the app's switches, the profile (its removal goes home once confirmed),
     * and the links to support (with the unread dot), profile, about and help.
     */
    @JvmStatic
    fun settingsScreen(state: UiState, back: Action, home: Action, support: Action, profile: Action, directSites: Action,
                       about: Action, help: Action, composer: Composer, changed: Int) {
        val context = StringRes.context(composer)
        val removing = composer.keep(null) { MutableValue(false) }
        // Below API 33 notifications need no runtime permission, so they count as on; from 33 the
        // check must return 0, PERMISSION_GRANTED.
        val notificationsOn = Build.VERSION.SDK_INT < 33 || context.checkSelfPermission("android.permission.POST_NOTIFICATIONS") == 0
        // Null when the context is not a MainActivity; the permission request below is then
        // skipped by the safe call.
        val activity = context as? MainActivity
        composer.page(composer.str(R.string.settings_title), back) {
            ComposeFactory.sectionHeader(str(R.string.route_section), this, 0)
            card(-2064302467) {
                // RussiaDirect gets the Russia strings and any other mode the all-traffic strings;
                // the option equal to state.routeMode is selected and a click calls setRouteMode.
                for (mode in RouteMode.values()) {
                    val russia = mode == RouteMode.RussiaDirect
                    Components.optionRow(str(if (russia) R.string.route_russia else R.string.route_all),
                        str(if (russia) R.string.route_russia_text else R.string.route_all_text), state.routeMode == mode, true,
                        null, false, null, { VpnManager.INSTANCE.setRouteMode(mode) }, 0L, this, 0, 256)
                }
                ComposeFactory.divider(0, this)
                // The mask here is 0xEC, that is 8|4|0x20|0x40|0x80.
                ComposeFactory.settingsRow(str(R.string.direct_title), y41.a, null, 0L, click(directSites), null, null, null, true,
                    ListContent(state, 1.toByte()), this, 0, 8 or 4 or 0x20 or 0x40 or 0x80)
            }
            ComposeFactory.sectionHeader(str(R.string.app_section), this, 0)
            ComposeFactory.sectionCard(y41.a, ComposeFactory.rememberLambda(-2064286151,
                SettingsComposable(state, context, notificationsOn, {
                    activity?.notificationPermissionLauncher?.launch("android.permission.POST_NOTIFICATIONS")
                }), this), this, 0)
            ComposeFactory.sectionHeader(str(R.string.profile_row), this, 0)
            // removing is shared with the profile card; while it is true the confirmation card
            // below is shown.
            ComposeFactory.sectionCard(y41.a, ComposeFactory.rememberLambda(-2064279310, StatusLambda(state, context, removing), this), this, 0)
            if (removing.value == true) {
                startReplaceGroup(-2064274125)
                card(-2064273101) {
                    label(str(R.string.remove_confirm), 16f, AppTheme.textPrimary)
                    // Confirm clears removing first, then removes the profile, then navigates
                    // home.
                    ComposeFactory.primaryButton(str(R.string.remove), click({
                        removing.value = false
                        VpnManager.removeProfile()
                        home.invoke()
                    })!!, y41.a, true, this, 0)
                    quietButton(str(R.string.cancel), { removing.value = false })
                }
            } else {
                startReplaceGroup(-2064265566)
            }
            endGroup(false)
            ComposeFactory.sectionHeader(str(R.string.more_section), this, 0)
            card(-2064261432) {
                ComposeFactory.settingsRow(str(R.string.support_title), y41.a, null, 0L, click(support), null, null, null, true,
                    ListContent(state, 2.toByte()), this, 0, 8 or 4 or 0x20 or 0x40 or 0x80)
                ComposeFactory.divider(0, this)
                row(str(R.string.profile_row), null, profile)
                ComposeFactory.divider(0, this)
                row(str(R.string.about_title), null, about)
                ComposeFactory.divider(0, this)
                row(str(R.string.help_title), null, help)
            }
        }
    }
}

object DetailsScreenUi {
    /** Support: the chat with the support team. */
    @JvmStatic
    fun detailsScreen(state: UiState, back: Action, composer: Composer, changed: Int) {
        ComposeFactory.messagesScreen(state, click(back)!!, composer, 0)
    }
}

object StatusScreenUi {
    /** The direct sites: what opens past the VPN, with a field to add a site. */
    @JvmStatic
    fun statusScreen(state: UiState, back: Action, composer: Composer, changed: Int) {
        val site = composer.keep(null) { MutableValue("") }
        // The error holder is the vf1 type that AddSiteAction reports domain_invalid through; both
        // holders are built once.
        val error = composer.keep(null) { vf1(0) }
        composer.page(composer.str(R.string.route_section), back) { StatusLambda(site, error, state).invoke(bs.a, this, 0) }
    }
}
