#!/bin/bash
# Builds the app's resource table: the manifest, src/main/res and the res/values* of the Compose and
# Material3 libraries (their strings are read at run time), with real ids for all of them.
# $1 = src/main, $2 = unpacked AARs (tools/android-deps/target/aar), $3 = the module's target dir
set -euo pipefail
main=$1; aars=$2; out=$3
libs="ui-android foundation-android material-android material3-android"
packages="androidx.compose.ui:androidx.compose.foundation:androidx.compose.material:androidx.compose.material3"
rm -rf "$out/lib-res" "$out/generated-sources/r"; mkdir -p "$out/generated-sources/r"
args=()
for lib in $libs; do
  dir=$(ls -d "$aars/$lib"-[0-9]* | head -1)
  mkdir -p "$out/lib-res/$lib"
  cp -r "$dir"/res/values* "$out/lib-res/$lib/"
  args+=(-S "$out/lib-res/$lib")
done
aapt package -f -m --auto-add-overlay --extra-packages "$packages" -M "$main/AndroidManifest.xml" \
  -S "$main/res" "${args[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  -J "$out/generated-sources/r" -F "$out/lawsapp.ap_"
# the app's own R is the given src/main/java/com/garsavel/lawsapp/R.java (public.xml keeps its ids)
rm "$out/generated-sources/r/com/garsavel/lawsapp/R.java"
