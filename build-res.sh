#!/usr/bin/env bash
# Unpacks the AARs that Maven copied into target/aar, puts their classes on the class path and has
# Debian's aapt make R for the app and for every AAR package, plus the resource table Robolectric reads.
set -eu
cd "$(dirname "$0")"
top=$(pwd)
res_args=()
packages=()
unpack() { if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi; }
for aar in target/aar/*/*.aar; do
  scope=$(basename "$(dirname "$aar")")
  dir="target/aar-unpacked/$(basename "$aar" .aar)"
  mkdir -p "$dir"
  unpack "$top/$aar" "$dir"
  classes=target/classes
  [ "$scope" = test ] && classes=target/test-classes
  mkdir -p "$classes"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unpack "$top/$jar" "$classes"
  done
  [ "$scope" = test ] && continue
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
mkdir -p target/generated-sources/r
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  --extra-packages "$extra" -I /usr/share/android-framework-res/framework-res.apk \
  -J target/generated-sources/r -F target/resources.ap_
mkdir -p target/test-classes/com/android/tools
cat > target/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$top/target/resources.ap_
android_custom_package=com.zalrinex.flashlight
PROPS
