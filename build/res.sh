#!/usr/bin/env bash
# Unpacks the AARs that Maven fetched, puts their classes on the class path (target/classes) and
# makes R with Debian's aapt from src/main/res and every AAR's res: one R for the app's package and
# one for each library package.
set -euo pipefail
cd "$(dirname "$0")/.."
t=${BUILD_DIR:-target}
mkdir -p $t/classes $t/aars $t/generated-sources/r
for a in $t/aar-files/*.aar; do
  n=$t/aars/$(basename "$a" .aar)
  if [ ! -d "$n" ] || [ "$a" -nt "$n" ]; then
    rm -rf "$n"; mkdir -p "$n"; unzip -qo "$a" -d "$n"
    find "$n" -path '*/res/values*/*.xml' -exec sed -i -E 's#<id name=("[^"]*") */>#<item type="id" name=\1/>#g; s#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
  fi
  [ -f "$n/classes.jar" ] && unzip -qo "$n/classes.jar" -d $t/classes -x 'META-INF/*' 'module-info.class'
  for j in "$n"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $t/classes -x 'META-INF/*' 'module-info.class'; done
done
# library packages whose R src/main/java holds keep that R (and its ids)
own=$(find src/main/java -name R.java | sed -E 's#src/main/java/##; s#/R\.java##; s#/#.#g' | sort -u)
pk=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $t/aars/*/AndroidManifest.xml | sort -u | grep -vxF -f <(echo "$own"; echo com.scan.extraordinarymd) | paste -sd:)
# aapt 1 reads a layout's @id before the layout that makes it with @+id: declare every such id first
mkdir -p $t/ids-res/values
{ echo '<resources>'; cat $t/aars/*/res/layout*/*.xml | grep -oE '@\+id/[A-Za-z0-9_]+' | sort -u | sed -E 's#@\+id/(.*)#<item type="id" name="\1"/>#'; echo '</resources>'; } > $t/ids-res/values/ids.xml
res="-S $t/ids-res"; for d in $t/aars/*/res; do [ -d "$d" ] && res="$res -S $d"; done
rm -rf $t/generated-sources/r; mkdir -p $t/generated-sources/r
assets=""; [ -d src/main/assets ] && assets="-A src/main/assets"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res $assets \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r -F $t/resources.ap_ \
  --extra-packages "$pk"
mkdir -p $t/test-classes/com/android/tools
cat > $t/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$(cd $t && pwd)/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.scan.extraordinarymd
P
