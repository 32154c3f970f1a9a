#!/bin/bash
# Unzips each AAR's classes onto the class path and generates R for the app and every library.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/classes $T/generated-sources/r $T/aar-x
args=(); pkgs=()
for f in $T/aar/*.aar; do
  d=$T/aar-x/$(basename "$f" .aar)
  rm -rf "$d"; mkdir -p "$d"; unzip -qo "$f" -d "$d" >/dev/null
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/classes -x "META-INF/MANIFEST.MF" >/dev/null 2>&1 || true
  if [ -d "$d/res" ]; then
    # aapt 1 refuses a format on a framework attribute inside a styleable; aapt 2 ignores it
    find "$d/res" -name '*.xml' -path '*values*' -exec sed -E -i 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
    # aapt 1 knows no <id name="x"/> shorthand
    find "$d/res" -name '*.xml' -path '*values*' -exec sed -E -i 's/<id name="([^"]*)" *\/>/<item type="id" name="\1"\/>/g' {} +
    args+=(-S "$d/res")
  fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/resources.ap_ --extra-packages "$extra"
