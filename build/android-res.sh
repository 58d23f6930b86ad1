#!/bin/bash
# Android part of the Maven build: unpacks the AARs' classes onto the class path, links the resources
# with Debian's aapt2 (R classes for the AAR packages; the app's own R is src/main/java/cn/zalrolio/R.java),
# and writes Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target; FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/aapt/res $T/generated-sources/aapt $T/test-classes/com/android/tools
pkgs=(); libs=()
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar); dir=$T/aapt/aar/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d $T/classes
    for j in "$dir"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d $T/classes; done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then aapt2 compile --dir "$dir/res" -o $T/aapt/res/$name.zip; fi
  fi
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  [ -f $T/aapt/res/$name.zip ] && libs+=(-R $T/aapt/res/$name.zip)
done
aapt2 compile --dir src/main/res -o $T/aapt/app.zip
rm -rf $T/aapt/r && mkdir -p $T/aapt/r
# Debian's aapt2 (Android 10) doesn't know <queries>; Robolectric reads the full manifest from src/main.
sed '/<queries>/,/<\/queries>/d' src/main/AndroidManifest.xml > $T/aapt/AndroidManifest.xml
aapt2 link --auto-add-overlay --no-version-vectors --manifest $T/aapt/AndroidManifest.xml -I $FW \
  "${libs[@]}" -R $T/aapt/app.zip -A src/main/assets \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" --java $T/aapt/r -o $T/resources.ap_
rm -rf $T/aapt/r/cn/zalrolio $T/generated-sources/aapt && mv $T/aapt/r $T/generated-sources/aapt
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=cn.zalrolio
PROPS
