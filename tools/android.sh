#!/bin/bash
# Prepares Android bits for a plain-Maven + Robolectric build (run by maven-antrun in generate-sources).
#  - unpacks target/aars/*.aar (copied there by maven-dependency-plugin:copy-dependencies)
#  - puts every AAR's classes.jar and libs/*.jar into target/classes (so javac/kotlinc/surefire see them)
#  - runs Debian aapt (v1) on app res + all AAR res against framework-res.apk:
#      target/generated-sources/r/**/R.java   (app package + every library package, same ids)
#      target/resources.ap_                   (binary resources APK for Robolectric)
#  - writes target/test-classes/com/android/tools/test_config.properties for Robolectric
set -euo pipefail
BASE="$(cd "$(dirname "${BASH_SOURCE[0]}")/.." && pwd)"
T="$BASE/target"
APP_PKG="${APP_PKG:-com.evvodex.mcptt.ptalk30}"
MANIFEST="$BASE/src/main/AndroidManifest.xml"
FRAMEWORK="${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}"
AAPT="${AAPT:-aapt}"

x() { # extract zip $1 into dir $2
  if command -v unzip >/dev/null; then unzip -q -o "$1" -d "$2"; else python3 -m zipfile -e "$1" "$2"; fi
}

mkdir -p "$T/aar" "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"
RES_ARGS=()
# aapt v1 knows no data binding: copy res to target/res-stripped, unwrapping <layout> (its xmlns go to the
# single root view, which keeps its tag layout/<name>_0), dropping <data> and @{...} values, as the compiler does
if [ -d "$BASE/src/main/res" ]; then
  rm -rf "$T/res-stripped"; cp -r "$BASE/src/main/res" "$T/res-stripped"
  python3 - "$T/res-stripped" <<'EOPY'
import glob, re, sys
for f in glob.glob(sys.argv[1] + "/layout*/*.xml"):
    s = open(f, encoding="utf-8").read()
    m = re.search(r"<layout\b([^>]*)>", s)
    if not m: continue
    ns = m.group(1).strip()
    s = s[:m.start()] + s[m.end():]
    s = re.sub(r"</layout>\s*$", "", s)
    s = re.sub(r"<data\b[^>]*/>|<data\b.*?</data>", "", s, flags=re.S)
    s = re.sub(r'\s+[\w:]+="@=?\{[^"]*\}"', "", s)
    s = re.sub(r"(<(?!\?|!)[\w.]+)", lambda r: r.group(1) + " " + ns, s, count=1)
    open(f, "w", encoding="utf-8").write(s)
EOPY
  RES_ARGS+=(-S "$T/res-stripped")
fi
# assets (Settings.json, sounds) go into the resource apk that Robolectric's AssetManager reads
[ -d "$BASE/src/main/assets" ] && RES_ARGS+=(-A "$BASE/src/main/assets")
PKGS=()
for aar in "$T"/aars/*.aar; do
  name="$(basename "$aar" .aar)"; d="$T/aar/$name"
  if [ ! -f "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"; x "$aar" "$d"
    [ -f "$d/classes.jar" ] && x "$d/classes.jar" "$T/classes"
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && x "$j" "$T/classes"; done
    [ -d "$d/res" ] && python3 "$BASE/tools/aapt1-sanitize.py" "$d/res"
    touch "$d/.done"
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    RES_ARGS+=(-S "$d/res")
  fi
  # an R class is needed for every library that has resource symbols (R.txt not empty)
  if [ -s "$d/R.txt" ]; then
    p="$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
    [ -n "$p" ] && [ "$p" != "$APP_PKG" ] && PKGS+=("$p")
  fi
done
# GroupDetailAdapter reads com.stfalcon.chatkit.R.color.black: the app's own colour "black" under that package
PKGS+=(com.stfalcon.chatkit)
EXTRA="$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd:)"

rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" "${RES_ARGS[@]}" -I "$FRAMEWORK" \
  --custom-package "$APP_PKG" --extra-packages "$EXTRA" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"

# androidx.core >= 1.7 reads R.styleable.ColorStateListItem_android_lStar; aapt1 cannot know android:lStar
# (API 31), the sanitizer dropped it, so alias it to the app-namespace lStar index (which core also declares).
find "$T/generated-sources/r" -name R.java -exec perl -0pi -e \
  's/(public static (?:final )?int (\w+)_lStar\s*=\s*(\d+);)(?![\s\S]*\b\2_android_lStar\b)/$1\n      public static final int $2_android_lStar=$3;/g' {} +

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOP
android_merged_manifest=$MANIFEST
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
EOP
