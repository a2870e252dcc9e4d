#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks the AARs Maven copied to target/aar, puts their classes on
# the class path (main AARs into target/classes, test-only ones into target/test-classes; old support-library
# names rewritten to androidx by tools/Jetify.java), builds R
# (and ButterKnife's R2) for the app and every library with resources through Debian's aapt, packs
# target/resources.ap_ and tells Robolectric where the app is.
set -euo pipefail
base=$1; target=$2
cd "$base"
x=$target/aar-x
rm -rf "$x" "$target/generated-sources/r"
mkdir -p "$x" "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"
unpack() { # zip dir
  if command -v unzip >/dev/null; then unzip -q -o "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi
}
pkgs=()
resdirs=()
for scope in main test; do
  out=$target/classes; [ "$scope" = test ] && out=$target/test-classes
  for aar in "$target/aar/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    d=$x/$scope/$(basename "$aar" .aar); mkdir -p "$d"; unpack "$aar" "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] || continue
      # Libraries published with old support-library names get them rewritten to androidx.
      if { unzip -p "$j" 2>/dev/null || true; } | grep -aq 'android/support/'; then
        java -cp "$target/jetifier/*" tools/Jetify.java "$j" "$out"
      else
        unpack "$j" "$out"
      fi
    done
    rm -rf "$out/META-INF"
    if [ "$scope" = main ] && [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      # aapt 1 reads neither aapt2's <id name=../> shorthand nor the API 31 android:lStar attr.
      find "$d/res" -path '*values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr name="android:lStar"/>#<attr format="float" name="android_lStar"/>#g' \
        -e 's#android:lStar#android_lStar#g' {} +
      resdirs+=(-S "$d/res")
    fi
    if [ "$scope" = main ] && [ -s "$d/R.txt" ]; then
      pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
  done
done
app=com.priravio.app
extra=$(IFS=:; echo "${pkgs[*]}"):$app.core:$app.main:$app.ui:$app.center:$app.other
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res "${resdirs[@]}" -A src/main/assets \
  --extra-packages "$extra" -J "$target/generated-sources/r" -F "$target/resources.ap_"
# ButterKnife's R2: the same table under another name, where the code reads it.
for p in main ui; do
  r=$target/generated-sources/r/com/priravio/app/$p
  sed 's/\bclass R\b/class R2/' "$r/R.java" > "$r/R2.java"
done
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=$app
PROPS
