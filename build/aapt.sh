#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied (classes into the class path, res/ for aapt),
# then runs Debian's aapt: R.java for the app and each library package with resources, and the
# resource apk that Robolectric loads (named in com/android/tools/test_config.properties).
set -eu
target=$1 framework=$2
res_args=() packages=()
unpack() { # $1 = folder of copied AARs, $2 = class output folder
  mkdir -p "$2"
  for aar in "$1"/*.aar; do
    out=$target/aar/unpacked/$(basename "$aar" .aar)
    if [ ! -d "$out" ]; then mkdir -p "$out"; unzip -qo "$aar" -d "$out"; fi
    for jar in "$out"/classes.jar "$out"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qo "$jar" -d "$2"; fi
    done
  done
}
unpack "$target/aar/main" "$target/classes"
unpack "$target/aar/test" "$target/test-classes"
for aar in "$target"/aar/main/*.aar; do
  out=$target/aar/unpacked/$(basename "$aar" .aar)
  if [ -d "$out/res" ] && [ -n "$(ls -A "$out/res")" ]; then
    res_args+=(-S "$out/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$out/AndroidManifest.xml" | head -1)")
  fi
done
mkdir -p "$target/generated-sources/r" "$target/test-classes/com/android/tools"
aapt package -f -m -J "$target/generated-sources/r" -M src/main/AndroidManifest.xml -S src/main/res \
  "${res_args[@]}" --auto-add-overlay --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -I "$framework" -F "$target/resources.ap_"
echo "android_resource_apk=$target/resources.ap_" > "$target/test-classes/com/android/tools/test_config.properties"
