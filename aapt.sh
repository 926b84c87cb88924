#!/bin/sh
# Run by Maven (exec-maven-plugin, generate-sources) right after dependency:copy-dependencies has put
# every AAR at target/aars/<scope>/<groupId>.<artifactId>.aar.  Does what the Android Gradle plugin would:
#   1. unzip each AAR; its classes.jar (+ libs/*.jar) -> target/classes (compile scope) or target/test-classes (test scope)
#   2. rewrite the few aapt2-only constructs in AAR resources that Debian's aapt 1 rejects
#   3. aapt: one resource table for app + all AARs -> R.java for the app and each library package, resources.ap_
#   4. com/android/tools/test_config.properties so Robolectric finds manifest + resources.ap_ (binary resources)
set -eu
cd "$(dirname "$0")"
B=$PWD/target; A=$B/aars; PKG=com.elrorix.Mizan_Android_Acc
FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f $FW ] || { echo "aapt.sh: needs 'apt-get install -y aapt android-framework-res'" >&2; exit 1; }

# 1 + 2, once per AAR file
for aar in $A/*/*.aar; do
  d=${aar%.aar}
  [ -f $d/.unpacked ] && [ ! $aar -nt $d/.unpacked ] && continue
  rm -rf $d; mkdir -p $d; unzip -qo $aar -d $d
  case $aar in */test/*) out=$B/test-classes ;; *) out=$B/classes ;; esac
  mkdir -p $out
  for j in $d/classes.jar $d/libs/*.jar; do if [ -f $j ]; then unzip -qo $j -d $out; fi; done
  if [ -d $d/res ]; then
    # <id name=".."/> -> <item type="id" ../>; no format= on android: attrs (aapt 1 takes it as a redefinition)
    find $d/res -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
    # aapt 1 cannot resolve an @id/x that is declared (@+id/x) further down the file
    find $d/res -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
  fi
  touch $d/.unpacked
done

# 3. aapt
S=""; P=""
for d in $A/*/*/; do
  [ -d ${d}res ] && S="$S -S ${d}res"
  [ -s ${d}R.txt ] || continue                                   # no resources: no R class
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' ${d}AndroidManifest.xml | head -n 1)
  P="$P:$p"
done
rm -rf $B/generated-sources/r; mkdir -p $B/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S -I $FW \
  -J $B/generated-sources/r --extra-packages ${P#:} -F $B/resources.ap_
# The project holds androidx/cardview/R.java with fixed ids: drop the generated one. res/values/public.xml pins its
# color, dimen and style ids; aapt 1 forces attr to type 0x01, so its attr ids (0x7f04....) cannot be matched.
rm $B/generated-sources/r/androidx/cardview/R.java

# 4. Robolectric: binary resources from resources.ap_
mkdir -p $B/test-classes/com/android/tools
cat > $B/test-classes/com/android/tools/test_config.properties <<EOP
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$B/resources.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=$PKG
EOP
