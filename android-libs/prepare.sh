#!/usr/bin/env bash
# Unpacks the fetched AARs, mends their res for Debian's aapt 1, and makes R (for the app package
# and every library package) and the resource APK that Robolectric reads.
set -euo pipefail
here=$(cd "$(dirname "$0")" && pwd)
root=$(cd "$here/.." && pwd)
target="$here/target"
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$target/unpacked" "$target/gen" "$target/res-in"
mkdir -p "$target/unpacked" "$target/jars" "$target/gen" "$target/res-in"
cp "$target"/libs/*.jar "$target/jars/"
packages=()
resdirs=()
for aar in "$target"/libs/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/unpacked/$name"
  mkdir -p "$dir"
  (cd "$dir" && unzip -qo "$aar")
  [ -f "$dir/classes.jar" ] && cp "$dir/classes.jar" "$target/jars/$name.jar"
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt 1 reads neither <id name="x"/> nor format="..." on an <attr> that names an android: attribute.
    find "$dir/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr[^>]*name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
      -e 's#(<attr)[[:space:]]+format="[^"]*"([^>]*name="android:[^"]*")#\1\2#g' {} +
    resdirs+=(-S "$dir/res")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --min-sdk-version 21 \
  --extra-packages "$extra" \
  -M "$root/src/main/AndroidManifest.xml" \
  -S "$root/src/main/res" "${resdirs[@]}" \
  -A "$root/src/main/assets" \
  -I "$framework" \
  -J "$target/gen" -F "$target/resources.apk"
# One jar of every library's classes, for the app module's single system-scope dependency.
rm -rf "$target/merged" && mkdir -p "$target/merged"
for jar in "$target"/jars/*.jar; do (cd "$target/merged" && unzip -qo "$jar" -x 'META-INF/*' 2>/dev/null || true); done
(cd "$target/merged" && jar cf "$target/android-libs.jar" .)
mkdir -p "$target/test-config/com/android/tools"
cat > "$target/test-config/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.apk
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=com.hkyd.dawgafawdwa
PROPS
