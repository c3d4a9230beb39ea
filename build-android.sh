#!/usr/bin/env bash
# Called by Maven (generate-sources) after dependency:copy-dependencies put every AAR in target/aars.
# 1) unpacks each AAR, 2) extracts its classes.jar + libs/*.jar into target/classes (so they are on
# the compile AND test class path), 3) runs Debian aapt (v1) to build R.java and the resource APK,
# 4) makes the asset database databases/Tlahtolme.db from src/main/db/Tlahtolme.sql (sqlite3),
# 5) writes Robolectric's build-system config (com/android/tools/test_config.properties; 4.18.1
#    reads only android_merged_manifest, android_resource_apk, android_custom_package; assets are
#    read from the resource APK).
set -euo pipefail
BASE=${1:?basedir}; T=${2:?target dir}; APP_PKG=${3:?app package}
FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && command -v sqlite3 >/dev/null && [ -f "$FW" ] || { echo "need: apt-get install -y aapt android-framework-res sqlite3" >&2; exit 1; }
CLS=$T/classes; GEN=$T/generated-sources/aapt
rm -rf "$GEN"; mkdir -p "$CLS" "$GEN" "$T/test-classes/com/android/tools"
# Packages whose R.java is hand-written in src/main/java (e.g. androidx.recyclerview) are not
# generated again (a duplicate class would not compile).
SKIP_PKGS=" $APP_PKG $(find "$BASE/src/main/java" -name R.java -exec sed -n 's/^package \([^;]*\);.*/\1/p' {} + | tr '\n' ' ')"
res=(); pkgs=()
for aar in "$T"/aars/*.aar; do
  d=${aar%.aar}
  if [ ! -d "$d" ] || [ "$aar" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"; (cd "$d" && jar xf "$aar")
    # aapt v1 cannot read two aapt2-isms found in AAR values: <id name=".."/> and a format= on an
    # android: attr inside a declare-styleable ("already defined"). android:lStar (API 31) is not
    # in the API-29 framework-res.apk: it becomes a plain app attr "android_lStar", which keeps
    # the R field name core's code needs (R.styleable.ColorStateListItem_android_lStar).
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
        -e 's#<attr name="android:lStar"[[:space:]]*/>#<attr name="android_lStar" format="float"/>#g' {} +
    fi
  fi
  stamp="$CLS/.aar-$(basename "$d")"
  if [ ! -f "$stamp" ]; then
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then (cd "$CLS" && jar xf "$j"); fi
    done
    touch "$stamp"
  fi
  if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
  # Only libraries with a non-empty R.txt have code that uses their R class.
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
  if [ -s "$d/R.txt" ] && [ -n "$p" ] && [[ "$SKIP_PKGS" != *" $p "* ]]; then pkgs+=("$p"); fi
done
app_res=(); [ -d "$BASE/src/main/res" ] && app_res=(-S "$BASE/src/main/res")
rm -rf "$T/assets"; mkdir -p "$T/assets/databases"
sqlite3 "$T/assets/databases/Tlahtolme.db" < "$BASE/src/main/db/Tlahtolme.sql"
assets=(-A "$T/assets")
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-crunch \
  -M "$BASE/src/main/AndroidManifest.xml" "${app_res[@]}" "${res[@]}" "${assets[@]}" \
  -I "$FW" -J "$GEN" --custom-package "$APP_PKG" --extra-packages "$extra" \
  -F "$T/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
PROPS
