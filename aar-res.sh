#!/usr/bin/env bash
# Turns the AARs that Maven resolved into something javac/Robolectric can use.
# Run in the project folder; $1 is the build folder (default target).
# Input : target/aars-main.txt, target/aars-all.txt (':'-separated, from dependency:build-classpath)
# Output: AAR classes in target/classes (test-only AARs: target/test-classes),
#         R.java for the app + every library package in target/generated-sources/r,
#         compiled resources in target/resources.ap_,
#         target/test-classes/com/android/tools/test_config.properties for Robolectric.
set -euo pipefail
T=${1:-$PWD/target}
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$PWD/src/main/AndroidManifest.xml
command -v aapt >/dev/null && [ -f "$FW" ] || { echo "need: apt-get install aapt android-framework-res" >&2; exit 1; }

# skip when nothing changed since the last run (keeps R.java unchanged, so javac stays incremental)
sig=$({ cat "$T/aars-main.txt" "$T/aars-all.txt" "$0"; find src/main/res "$MANIFEST" -type f -printf '%p %T@ %s\n' | sort; } | sha1sum)
STAMP=$T/classes/.aar-res.stamp
if [ -f "$T/test-classes/com/android/tools/test_config.properties" ] && [ "$(cat "$STAMP" 2>/dev/null)" = "$sig" ]; then exit 0; fi

rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"
main=$(tr ':' '\n' < "$T/aars-main.txt")
res=(-S src/main/res)
pkgs=()
i=0
for aar in $(tr ':' '\n' < "$T/aars-all.txt"); do
  i=$((i+1)); d=$T/aar/$i-$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$d"
  if grep -qxF "$aar" <<<"$main"; then dest=$T/classes; else dest=$T/test-classes; fi
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$dest"; fi
  done
  if [ "$dest" = "$T/classes" ]; then
    if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
    if [ -s "$d/R.txt" ]; then pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"); fi
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$MANIFEST" "${res[@]}" \
  -I "$FW" -J "$T/generated-sources/r" -F "$T/resources.ap_" ${extra:+--extra-packages "$extra"}

pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$T/resources.ap_
android_custom_package=$pkg
PROPS
echo "$sig" > "$STAMP"
