package ru.garvedex.vpn;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import unnamed.LockedProfileRefresh;
import unnamed.SettingsHolder;
import unnamed.VpnManager;
import unnamed.ContentLambda;
import unnamed.ActivityCallback;
import unnamed.ActivityStateSaver;
import unnamed.AppUtils;
import unnamed.AttachWatcherView;
import unnamed.BackgroundTask;
import unnamed.BarStyle;
import unnamed.BarsSetupTask;
import unnamed.BarsStyler;
import unnamed.BarsStylerApi30;
import unnamed.BarsStylerApi35;
import unnamed.BarsStyling;
import unnamed.BaseActivity;
import unnamed.ContentDefaults;
import unnamed.ContentView;
import unnamed.ContextReadyListener;
import unnamed.Deferreds;
import unnamed.CoroutineLauncher;
import unnamed.EdgeDefaults;
import unnamed.MainContent;
import unnamed.MainScreen;
import unnamed.ObservableState;
import unnamed.PermissionLauncher;
import unnamed.ResultContract;
import unnamed.ScanContract;
import unnamed.ScrimDetector;
import unnamed.StaticCallback;
import unnamed.StdUtils;
import unnamed.UpdateInstaller;
import unnamed.ViewTreeLifecycle;
import unnamed.ViewTreeSavedState;
import java.util.Objects;

public final class MainActivity extends BaseActivity {
    
    public static final int DEFAULT_CODE = 0;
    
    public MainScreen screen;
    
    /**
     * Holds the string form of the last non-support garvedex link, or null until one arrives.
     */
    public final ObservableState pendingUri;
    
    public final ObservableState supportRequested;
    
    public final PermissionLauncher notificationPermissionLauncher;
    
    public final PermissionLauncher installPermissionLauncher;

    /** The QR scan waiting for its result (QrScanLambda), completed by scanLauncher's callback. */
    public Deferreds scanJob;

    /**
     * When no scan is waiting, scanJob is null and the scan result is dropped.
     */
    public final PermissionLauncher scanLauncher = this.registerLauncher(result -> {
        if (this.scanJob != null) {
            this.scanJob.complete(result);
        }
    }, new ScanContract());
    
    public MainActivity() {
        super();
        ((SettingsHolder) this.savedStateController.value).registerSavedStateProvider("androidx:appcompat", new ActivityStateSaver(this));
        // The launchers below are created in the constructor, so they exist before onCreate can
        // launch one.
        this.addContextListener(new ContextReadyListener(this));
        this.pendingUri = StdUtils.stateOf((String) null);
        this.supportRequested = StdUtils.stateOf(Boolean.FALSE);
        final ResultContract notificationContract = new ResultContract((byte) 1);
        this.notificationPermissionLauncher = this.registerLauncher(new StaticCallback((byte) 27), notificationContract);
        final ResultContract installContract = new ResultContract((byte) 4);
        this.installPermissionLauncher = this.registerLauncher(new ActivityCallback(this, (byte) 3), installContract);
    }
    
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
       final ScrimDetector systemBarsScriminContrastChecker = new ScrimDetector((byte) 1);
       // The light style uses zero for both scrim colours, and the dark style takes its scrims
       // from EdgeDefaults.
       final BarStyle lightScrimstyle = new BarStyle(0, 0, systemBarsScriminContrastChecker);
       final ScrimDetector contrastSystemBarsScriminChecker = new ScrimDetector((byte) 1);
       final BarStyle dakrscrimstyle = new BarStyle(EdgeDefaults.lightScrim, EdgeDefaults.darkScrim, contrastSystemBarsScriminChecker);

       final View view = this.getWindow().getDecorView();
       BarsStyler strategy = EdgeDefaults.impl;
       // The bar-styling strategy is chosen once per process by API level (35+, 30+, otherwise the
       // base class) and cached in EdgeDefaults.impl for later activities.
       if (strategy == null) {
          strategy = Build.VERSION.SDK_INT >= 35 ? (BarsStyler)(new BarsStylerApi35()) : (Build.VERSION.SDK_INT >= 30 ? (BarsStyler)(new BarsStylerApi30()) : new BarsStyler());
          EdgeDefaults.impl = strategy;
       }

       BarsSetupTask layoutParams = new BarsSetupTask(strategy, lightScrimstyle, dakrscrimstyle, this, view, (byte) 1);
       ViewGroup parent = (ViewGroup) view;
       int index = 0;

       // Вспомогательный вид добавляется к корню окна, только если его там ещё нет
       while (true) {
          if (index >= parent.getChildCount()) {
             Context context = parent.getContext();
             View marker = new AttachWatcherView(layoutParams, context);
             marker.setTag(strategy);
             marker.setVisibility(View.GONE);
             marker.setWillNotDraw(true);
             parent.addView(marker);
             break;
          }

          View child = parent.getChildAt(index);
          if (child == null) {
             // A null child within the reported count means the child list changed during the
             // loop.
             throw new IndexOutOfBoundsException();
          }

          if (child.getTag() instanceof BarsStyling) {
             break;
          }
          index++;
       }

       // Bar styles are applied to the window before super.onCreate.
       layoutParams.run();
       Window wnd = this.getWindow();
       strategy.applyTo(wnd);
       super.onCreate(savedInstanceState);
        // On API 33+ posting notifications needs a runtime permission; checkSelfPermission returns
        // 0 (PERMISSION_GRANTED) when it is already held.
        if (Build.VERSION.SDK_INT >= 33 && this.checkSelfPermission("android.permission.POST_NOTIFICATIONS") != 0) {
            this.notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
        }
        
        final MainContent content = new MainContent(this, (byte)10);
        final ContentLambda content1 = new ContentLambda(-1081680352, true, content);
        // An existing ContentView as the first child of android.R.id.content is reused and only
        // gets new content, so the view is not added twice.
        View existing = ((ViewGroup) this.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ContentView contentView = existing instanceof ContentView ? (ContentView) existing : null;
        if (contentView != null) {
            contentView.setParentCompositionContext(null);
            contentView.setContent(content1);
        } else {
            ContentView created = new ContentView(this);
            created.setParentCompositionContext(null);
            created.setContent(content1);
            View decorView = this.getWindow().getDecorView();
            // Each view-tree owner tag is set on the decor view only where none is found, before
            // setContentView attaches the new view.
            if (ViewTreeLifecycle.findLifecycleOwner(decorView) == null) {
                decorView.setTag(R.id.view_tree_lifecycle_owner, this);
            }
            if (AppUtils.findTreeOwner(decorView) == null) {
                decorView.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            if (ViewTreeSavedState.findSavedStateOwner(decorView) == null) {
                decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }
            this.setContentView(created, ContentDefaults.layoutParams);
        }
        // The launch intent is handled only on a fresh start, not when the activity is recreated
        // from saved state.
        if (savedInstanceState == null) {
            this.handleIntent(this.getIntent());
        }


       // профиль обновляется не чаще раза в час
       if (VpnManager.profile != null && System.currentTimeMillis() - ((SharedPreferences) VpnManager.store.secondary).getLong("refreshed_at", 0L) >= 3600000L) {
           CoroutineLauncher.launch(VpnManager.scope, null, null, new LockedProfileRefresh(2, null, (byte)0), 3);
       }


       // This background task is launched on every onCreate, including recreations.
       CoroutineLauncher.launch(VpnManager.scope, null, null, new BackgroundTask(2, null, (byte)1), 3);
    }
    
    @Override
    public final void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        // Links sent to an already running activity go through the same handling as the launch
        // intent.
        this.handleIntent(intent);
    }
    
    @Override
    public final void onResume() {
        super.onResume();
        VpnManager vpnManager = VpnManager.INSTANCE;
       // The flag is cleared before installing, so a later resume does not start the install
       // again.
       if (UpdateInstaller.waitingForPermission && VpnManager.app.getPackageManager().canRequestPackageInstalls()) {
          UpdateInstaller.waitingForPermission = false;
          vpnManager.installUpdate();
       }
    }
    
    public final void handleIntent(Intent intent) {
        if (intent != null) {
            Uri uri = intent.getData();
            // Only VIEW intents with scheme "garvedex" are handled; the data is cleared so the same
            // link is not handled twice.
            if (uri != null && Objects.equals((Object)intent.getAction(), (Object)"android.intent.action.VIEW") && Objects.equals((Object)uri.getScheme(), (Object)"garvedex")) {
                intent.setData((Uri)null);
                if (Objects.equals((Object)uri.getHost(), (Object)"support")) {
                    this.supportRequested.updateState(null, Boolean.TRUE);
                } else {
                    this.pendingUri.setValue(uri.toString());
                }
            }
        }

    }
}
