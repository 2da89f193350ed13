#!/usr/bin/env python3
"""Maven's Android step (generate-sources), run from the project root.

Unpacks the AARs that the dependency plugin listed (target/aars-main.txt, target/aars-test.txt):
their classes go to target/classes (test-only AARs to target/test-classes), their resources are
mended for Debian's aapt v1, which then builds com.e.facilityfeedback.R, one R for each library
package and target/resources.ap_; last it writes the config that Robolectric reads.
"""
import glob, os, re, shutil, subprocess, zipfile

TARGET = 'target'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
GEN = os.path.join(TARGET, 'generated-sources', 'r')


def aar_list(name):
    with open(os.path.join(TARGET, name)) as f:
        return [p for p in f.read().strip().split(os.pathsep) if p.endswith('.aar')]


def unpack_classes(aar, into):
    with zipfile.ZipFile(aar) as z:
        jars = [n for n in z.namelist() if n == 'classes.jar' or re.match(r'libs/[^/]+\.jar$', n)]
        for name in jars:
            jar = os.path.join(TARGET, 'jar.tmp')
            with open(jar, 'wb') as out:
                out.write(z.read(name))
            with zipfile.ZipFile(jar) as j:
                j.extractall(into, [n for n in j.namelist() if n.endswith('.class')])
            os.remove(jar)


def mend_res(res):
    """Rewrites what aapt2 accepts and aapt v1 refuses."""
    for folder in glob.glob(os.path.join(res, '*-v*')):
        level = re.search(r'-v(\d+)', os.path.basename(folder))
        if level and int(level.group(1)) >= 30:
            shutil.rmtree(folder)
    for path in glob.glob(os.path.join(res, '*', '*.xml')):
        with open(path, encoding='utf-8') as f:
            text = f.read()
        new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        new = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', new)
        new = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', new)
        new = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                     r'<item type="dimen" format="fraction" name="\1">\2</item>', new)
        if os.path.basename(os.path.dirname(path)).startswith('layout'):
            new = new.replace('"@id/', '"@+id/')
        if new != text:
            with open(path, 'w', encoding='utf-8') as f:
                f.write(new)


def symbols(path):
    """R.txt lines keyed by (type, name)."""
    table = {}
    with open(path) as f:
        for line in f:
            parts = line.split(' ', 3)
            if len(parts) == 4:
                table[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return table


def write_library_r(package, names, full):
    by_type = {}
    for key in names:
        if key in full:
            by_type.setdefault(key[0], []).append(key)
    lines = ['package %s;' % package, 'public final class R {']
    for kind in sorted(by_type):
        lines.append('  public static final class %s {' % kind)
        for key in sorted(by_type[kind]):
            java_type, value = full[key]
            lines.append('    public static final %s %s = %s;' % (java_type, key[1], value))
        lines.append('  }')
    lines.append('}')
    folder = os.path.join(GEN, *package.split('.'))
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, 'R.java'), 'w') as f:
        f.write('\n'.join(lines) + '\n')


def main():
    main_aars = aar_list('aars-main.txt')
    test_aars = [a for a in aar_list('aars-test.txt') if a not in main_aars]
    shutil.rmtree(os.path.join(TARGET, 'aar'), ignore_errors=True)
    shutil.rmtree(GEN, ignore_errors=True)
    libraries = []
    for aar, into in [(a, 'classes') for a in main_aars] + [(a, 'test-classes') for a in test_aars]:
        unpack_classes(aar, os.path.join(TARGET, into))
        folder = os.path.join(TARGET, 'aar', os.path.basename(aar)[:-4])
        with zipfile.ZipFile(aar) as z:
            z.extractall(folder, [n for n in z.namelist() if n.startswith('res/') or n in ('R.txt', 'AndroidManifest.xml')])
        package = re.search(r'package="([^"]+)"', open(os.path.join(folder, 'AndroidManifest.xml')).read()).group(1)
        if os.path.isdir(os.path.join(folder, 'res')):
            mend_res(os.path.join(folder, 'res'))
        libraries.append((package, folder))

    os.makedirs(GEN, exist_ok=True)
    symbols_dir = os.path.join(TARGET, 'r-symbols')
    os.makedirs(symbols_dir, exist_ok=True)
    command = ['aapt', 'package', '-f', '-m', '-M', 'src/main/AndroidManifest.xml', '-I', FRAMEWORK,
               '-S', 'src/main/res']
    for _, folder in libraries:
        if os.path.isdir(os.path.join(folder, 'res')):
            command += ['-S', os.path.join(folder, 'res')]
    command += ['--auto-add-overlay', '-J', GEN, '--output-text-symbols', symbols_dir,
                '-F', os.path.join(TARGET, 'resources.ap_')]
    subprocess.run(command, check=True)

    full = symbols(os.path.join(symbols_dir, 'R.txt'))
    names = {}
    for package, folder in libraries:
        r_txt = os.path.join(folder, 'R.txt')
        if os.path.isfile(r_txt):
            names.setdefault(package, set()).update(symbols(r_txt))
    for package, keys in names.items():
        write_library_r(package, keys, full)

    config = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\n' % os.path.abspath('src/main/AndroidManifest.xml'))
        f.write('android_resource_apk=%s\n' % os.path.abspath(os.path.join(TARGET, 'resources.ap_')))
        f.write('android_custom_package=com.e.facilityfeedback\n')


if __name__ == '__main__':
    main()
