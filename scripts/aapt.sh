#!/usr/bin/env bash
# Compiles the app's resources and those of the AARs (unpacked by android-libs) with Debian's aapt:
# R.java for the app and every library package into the built sources, the resource package that
# Robolectric loads, and the test_config.properties that points Robolectric at it.
set -euo pipefail
cd "$(dirname "$0")/.."
target=target
res_args=(-S src/main/res)
packages=()
for aar in android-libs/target/aars/*/; do
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)")
  [ -d "$aar/res" ] || continue
  res_args+=(-S "$aar/res")
done
mkdir -p "$target/src-main" "$target/test-config/com/android/tools" "$target/assets"
aapt package -f -m --auto-add-overlay --non-constant-id \
  -J "$target/src-main" -M src/main/AndroidManifest.xml "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -F "$target/app.ap_"
cat > "$target/test-config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$target/app.ap_
android_merged_assets=$PWD/$target/assets
android_custom_package=com.melbenex.recentdelet.photovideo.drivedata.recover
PROPS
