#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks the library AARs that Maven copied to target/aars and
# target/test-aars, compiles the resources with Debian's aapt into R sources and the resource
# package, and writes the test config that tells Robolectric where they are.
set -euo pipefail
cd "$(dirname "$0")"
base=$PWD
t=$base/target
rm -rf "$t/aar" "$t/generated-sources/r" "$t/assets"
mkdir -p "$t/aar/ids/res/values" "$t/generated-sources/r" "$t/classes" "$t/assets" "$t/test-classes/com/android/tools"
[ -d src/main/assets ] && cp -r src/main/assets/. "$t/assets/"

res=()
pkgs=()
for f in "$t"/aars/*.aar; do
  d=$t/aar/$(basename "$f" .aar)
  unzip -qo "$f" -d "$d"
  if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d "$t/classes"; fi
  for j in "$d"/libs/*.jar; do if [ -f "$j" ]; then unzip -qo "$j" -d "$t/classes"; fi; done
  if [ -d "$d/assets" ]; then cp -r "$d/assets/." "$t/assets/"; fi
  if [ -d "$d/res" ]; then
    # aapt v1 reads neither <id name=…/>, nor a format on android: attrs in declare-styleable.
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's/<id name=/<item type="id" name=/g' \
      -e 's/(<attr name="android:[A-Za-z]+") format="[^"]*"/\1/g' \
      -e 's/<attr format="[^"]*" (name="android:[A-Za-z]+")/<attr \1/g' {} +
    res+=(-S "$d/res")
    pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    if [ -f "$d/classes.jar" ] && grep -aq "${pkg//.//}/R\\$" <(unzip -p "$d/classes.jar"); then pkgs+=("$pkg"); fi
  fi
done

# Ids that library layouts create with @+id before the file that names them: declare them all.
{
  echo '<resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_]+' "$t/aar"/*/res | sort -u | sed -E 's|@\+id/(.*)|<item type="id" name="\1"/>|'
  echo '</resources>'
} > "$t/aar/ids/res/values/ids.xml"

aapt package -f -m --auto-add-overlay --no-version-vectors --min-sdk-version 21 --target-sdk-version 34 \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -S "$t/aar/ids/res" -A "$t/assets" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$t/generated-sources/r" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F "$t/resources.apk"

for f in "$t"/test-aars/*.aar; do
  d=$t/aar/test-$(basename "$f" .aar)
  unzip -qo "$f" -d "$d"
  if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d "$t/test-classes"; fi
done

cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.apk
android_merged_assets=$t/assets
android_custom_package=english.recite.words
EOF
