#!/usr/bin/env bash
# Links the app's resources with Debian's aapt and builds the native stand-in library.
# Usage: android-resources.sh <build dir>   (run by Maven in generate-sources, from the project root)
# Each AAR is unpacked once; its classes go to <build dir>/classes, Maven's output directory.
set -euo pipefail
B=$1
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || [ ! -f $FRAMEWORK ]; then
  apt-get update -qq && apt-get install -y -qq aapt android-framework-res >/dev/null
fi
mkdir -p "$B/classes"
for f in "$B"/aar-files/*.aar; do
  d="$B/aar/$(basename "$f" .aar)"
  [ -d "$d" ] && continue
  mkdir -p "$d" && (cd "$d" && jar xf "$f" && [ ! -f classes.jar ] || (cd "$B/classes" && jar xf "$d/classes.jar"))
done
args=(-S src/main/res)
packages=com.tormefen.baselib
for aar in "$B"/aar/*/; do
  [ -f "$aar/AndroidManifest.xml" ] || continue
  packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
  [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ] || continue
  # aapt 1 refuses <id name="..."/>, as lifecycle-runtime writes it.
  find "$aar/res" -name '*.xml' -path '*values*' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
  args+=(-S "$aar/res")
done
mkdir -p "$B/generated-sources/r" "$B/native"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I $FRAMEWORK "${args[@]}" \
  -J "$B/generated-sources/r" --extra-packages "$packages" -F "$B/resources.ap_"
gcc -shared -fPIC -o "$B/native/libandroidbridge.so" stubs/native/androidbridge.c
if [ ! -f "$B/backend.p12" ]; then
  keytool -genkeypair -alias backend -keyalg RSA -keysize 2048 -validity 3650 -storetype PKCS12 \
    -keystore "$B/backend.p12" -storepass changeit -keypass changeit -dname CN=backend.example \
    -ext san=dns:backend.example,dns:vpn-backend.example,dns:vpn-provider.example,dns:edge.vpn-provider.example,dns:geo.vpn-provider.example,dns:api.exchangerate-api.com
fi
