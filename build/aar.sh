#!/usr/bin/env bash
# Run by Maven (antrun) at generate-sources, after dependency:copy-dependencies has put every resolved
# AAR in <build>/aar/main (app) and <build>/aar/test (androidx.test) and build/Jetify.java has
# jetified those still built against android.support.
#  $1 = build dir   $2 = framework-res.apk given to aapt2 -I
# 1) each AAR is unpacked once; its res/ gets the three patches that API-29 framework-res needs
#    (android:lStar -> local attr, -v3x folders dropped, <macro> values inlined)
# 2) every AAR's classes.jar (+ libs/*.jar) -> <build>/classes (test AARs -> <build>/test-classes)
# 3) aapt2 compiles src/main/res with every AAR's res into <build>/aapt/resources.ap_ and writes R
#    for the app and for each library package
set -euo pipefail
T="$1"; FW="$2"; B="$(cd "$(dirname "$0")/.." && pwd)"
command -v aapt2 >/dev/null || { echo "aapt2 missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW missing: apt-get install -y android-framework-res" >&2; exit 1; }

patch_res() {
  local R="$1"
  find "$R" -path '*/values*/*.xml' -exec sed -i -E \
    -e 's#<attr name="android:lStar"/>#<attr format="float" name="android_lStar"/>#g' {} +
  find "$R" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\)$' -exec rm -rf {} +
  if grep -rqs '<macro ' "$R"/values*/; then
    local S; S="$(mktemp)"
    grep -rhoE '<macro name="[^"]+">[^<]*</macro>' "$R"/values*/ \
      | sed -E 's#<macro name="([^"]+)">([^<]*)</macro>#s|@macro/\1\\b|\2|g#' > "$S"
    find "$R" -name '*.xml' -exec sed -i -E -f "$S" -e '/<macro name=/d' {} +
    rm -f "$S"
  fi
}

for a in "$T"/aar/*/*.aar; do
  [ -e "$a" ] || continue
  d="${a%.aar}"
  if [ ! -d "$d" ] || [ "$a" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$a" -d "$d"
    if [ -d "$d/res" ]; then patch_res "$d/res"; fi
    touch "$d"
  fi
done

explode() { # $1 = dir of unpacked AARs, $2 = class output dir
  mkdir -p "$2"
  for j in "$1"/*/classes.jar "$1"/*/libs/*.jar; do
    if [ -f "$j" ]; then
      unzip -qo "$j" -d "$2" -x 'META-INF/*' 'module-info.class' || [ $? -eq 11 ]
      # Kotlin finds the top-level functions of the ktx libraries through their .kotlin_module files
      unzip -qo "$j" 'META-INF/*.kotlin_module' -d "$2" || [ $? -eq 11 ]
    fi
  done
}
explode "$T/aar/main" "$T/classes"
explode "$T/aar/test" "$T/test-classes"

F="$T/aapt/flat"; mkdir -p "$F"
LIBS=(); PKGS=()
for d in "$T"/aar/main/*/; do
  n="$(basename "$d")"
  if [ -d "${d}res" ] && [ -n "$(ls -A "${d}res")" ]; then
    if [ ! -f "$F/$n.zip" ] || [ "$d" -nt "$F/$n.zip" ]; then aapt2 compile --dir "${d}res" -o "$F/$n.zip"; fi
    LIBS+=(-R "$F/$n.zip")
  fi
  p=$(grep -o 'package="[^"]*"' "${d}AndroidManifest.xml" | head -1 | cut -d'"' -f2 || true)
  if [ -n "$p" ]; then PKGS+=("$p"); fi
done
rm -f "$F/app.zip"; APP=()
if [ -d "$B/src/main/res" ]; then aapt2 compile --dir "$B/src/main/res" -o "$F/app.zip"; APP=(-R "$F/app.zip"); fi
A=(); if [ -d "$B/src/main/assets" ]; then A=(-A "$B/src/main/assets"); fi
EXTRA=$(printf '%s\n' com.quaromex.klib "${PKGS[@]}" | sort -u | paste -sd: -)
rm -rf "$T/generated-sources/aapt"; mkdir -p "$T/generated-sources/aapt"
aapt2 link -o "$T/aapt/resources.ap_" -I "$FW" --manifest "$B/src/main/AndroidManifest.xml" \
  --auto-add-overlay --no-version-vectors --non-final-ids "${A[@]}" \
  --java "$T/generated-sources/aapt" --extra-packages "$EXTRA" "${LIBS[@]}" "${APP[@]}"
echo "aapt2: app res + $(( ${#LIBS[@]} / 2 )) AAR res dirs; R for the app + ${#PKGS[@]} AAR packages"
