#!/usr/bin/env bash
# Build step run by Maven (generate-sources): puts the Android libraries' classes on the
# classpath and links all resources into one APK, with R for the app and every library.
#   target/aars/*.aar       main AARs (copy-dependencies)   -> classes into target/classes
#   target/test-aars/*.aar  test AARs                       -> classes into target/test-classes
# Writes target/resources.apk, target/generated-sources/r/**/R.java and Robolectric's
# test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
t=$PWD/target
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$t/classes" "$t/test-classes/com/android/tools" "$t/res-flat" "$t/generated-sources/r"

unpack() { # aar-folder classes-folder
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    [ "$1" = "$t/test-aars" ] && [ -e "$t/aars/$(basename "$aar")" ] && continue
    name=$(basename "$aar" .aar)
    dir=$t/aar/$name
    if [ ! -d "$dir" ]; then
      mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
    fi
    if [ ! -e "$2/META-INF/aar-$name" ]; then
      for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -e "$jar" ] && unzip -q -o "$jar" -d "$2"
      done
      mkdir -p "$2/META-INF" && touch "$2/META-INF/aar-$name"
    fi
    echo "$name"
  done
}

main=$(unpack "$t/aars" "$t/classes")
unpack "$t/test-aars" "$t/test-classes" > /dev/null

packages=()
flats=()
for name in $main; do
  dir=$t/aar/$name
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    flat=$t/res-flat/$name.zip
    if [ ! -e "$flat" ]; then
      # framework-res.apk is API 29: drop what needs API 31 and up (android:lStar, and the
      # -v31+ folders of splash-screen and widget attributes; their base values stay). Glance's
      # -v31+ layouts stay: they use API 29's attributes, and its code draws with them from API 31.
      { grep -rl 'android:lStar' "$dir/res" || true; } | xargs -r sed -i '/android:lStar/d'
      find "$dir"/res -maxdepth 1 -name '*-v3[0-9]*' ! -name 'layout-v3*' -exec rm -rf {} +
      aapt2 compile --dir "$dir/res" -o "$flat"
    fi
    flats+=("$flat")
  fi
done

aapt2 compile --dir src/main/res -o "$t/res-flat/app.zip"
links=()
for flat in "${flats[@]}"; do links+=(-R "$flat"); done
extra=$(printf '%s\n' "${packages[@]}" | grep -v '^dk\.selvelix$' | sort -u | paste -sd: -)
rm -rf "$t/generated-sources/r"
aapt2 link -o "$t/resources.apk" -I "$framework" --manifest src/main/AndroidManifest.xml \
  --min-sdk-version 26 --target-sdk-version 34 --auto-add-overlay --no-version-vectors \
  --stable-ids build/stable-ids.txt \
  "${links[@]}" "$t/res-flat/app.zip" --java "$t/generated-sources/r" --extra-packages "$extra"

# BuildConfig, as Android's build makes it from the build's settings: the price unit is offered.
cat > "$t/generated-sources/r/dk/selvelix/BuildConfig.java" <<JAVA
package dk.selvelix;

public final class BuildConfig {
    public static final boolean ENERGY_COST_IS_AVAILABLE = true;
}
JAVA

cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.apk
android_custom_package=dk.selvelix
PROPS
