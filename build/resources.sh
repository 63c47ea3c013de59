#!/usr/bin/env bash
# Builds the Android resources with Debian's aapt: R.java for the compiler, and the binary
# resource apk plus the test_config.properties that Robolectric reads.
set -euo pipefail
base=$1
out=$2
assets=""
[ -d "$base/src/main/assets" ] && assets="$base/src/main/assets"
mkdir -p "$out/generated-sources/r" "$out/generated-test-resources/com/android/tools"
aapt package -f -m --auto-add-overlay \
    -J "$out/generated-sources/r" \
    -M "$base/src/main/AndroidManifest.xml" \
    -S "$base/src/main/res" \
    ${assets:+-A "$assets"} \
    -I /usr/share/android-framework-res/framework-res.apk \
    -F "$out/resources.ap_"
cat > "$out/generated-test-resources/com/android/tools/test_config.properties" <<PROPS
android_custom_package=ru.garvedex.vpn
android_resource_apk=$out/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
PROPS
